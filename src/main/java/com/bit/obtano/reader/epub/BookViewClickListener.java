/*
 * Dispatches clicks for a book-reading activity, with the constructor's mode choosing how the
 * clicked view is read. Mode 0 and the default mode walk the activity's list rows for the one
 * whose id matches the clicked view, remove it and delete the matching highlight or Bookmark
 * database row. Mode 2 treats the id as a navigation point index and schedules follow-up work.
 * Mode 1 runs the id through a long series of independent checks that drive playback, search,
 * popup boxes, highlights, font, line spacing, themes and list tabs. Every branch reads and writes
 * fields of the single activity passed in.
 */
package com.bit.obtano.reader.epub;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.skytree.epub.Highlight;
import com.skytree.epub.SearchResult;

import java.util.ArrayList;
import java.util.Locale;

public final class BookViewClickListener
implements View.OnClickListener {

	/**
	 * Selects the branch of onClick; 0, 1 and 2 have their own cases and every other value takes
	 * the bookmark-row branch.
	 */
	public final int mode;
	public final BookViewActivity activity;

	public BookViewClickListener(BookViewActivity v, int mode) {
		this.mode = mode;
		this.activity = v;
	}

	@Override
	public final void onClick(View v) {
		BookViewActivity b = this.activity;

		switch(this.mode) {
			case 0: {
				int id = v.getId();
				int i = 0;
				// Rows are matched by view id, so the clicked view must carry the same id as its
				// row, and that row's tag must hold a Highlight or the cast fails.
				while(i < b.listLayout.getChildCount()) {
					View view = b.listLayout.getChildAt(i);
					SwipeGestureLayout sgv = (SwipeGestureLayout) view;
					int id2 = sgv.getId();
					if(id2 == id) {
						Object hlo = sgv.tag;
						Highlight hl = (Highlight)hlo;
						int index = i;
						// The row leaves the screen before the highlight itself is deleted through
						// the reader control.
						b.listLayout.removeViewAt(index);
						b.reflowableControl.deleteHighlight(hl);
					}
					i++;
				}
				break;
			}
			// The id groups below are separate if-chains, not one switch, so each click is tested
			// against every group and any group whose id matches acts.
			case 1: {
				if(v.getId() == 8080) {
					b.reflowableControl.playPrevParallel();
				} else if(v.getId() == 8081) {
					// The play button cycles three states: not started begins with the first
					// parallel in the page, running pauses, paused resumes; isAutoPlaying follows
					// the result before updatePlayButton redraws the button.
					boolean playingPaused = b.reflowableControl.isPlayingStarted();
					if(playingPaused != true) {
						b.reflowableControl.playFirstParallelInPage();
						b.isAutoPlaying = true;
					} else {
						playingPaused = b.reflowableControl.isPlayingPaused();
						if(playingPaused != true) {
							b.reflowableControl.pausePlayingParallel();
							b.isAutoPlaying = false;
						} else {
							b.reflowableControl.resumePlayingParallel();
							b.isAutoPlaying = true;
						}
					}
					b.updatePlayButton();
				} else if(v.getId() == 8082) {
					b.stopPlaying();
				} else if(v.getId() == 8083) {
					b.reflowableControl.playNextParallel();
				} else if(v.getId() == 8084) {
					b.finish();
				}

				if(v.getId() == 3001) {
					b.cancelSearch(0);
					b.hideSearchBox();
				} else if(v.getId() == 3093) {
					ViewGroup view = b.searchResultLayout;
					int childCount = view.getChildCount();
					// Drops the last row of the search result list, then asks the reader control
					// for further results.
					b.searchResultLayout.removeViewAt(childCount - 1);
					b.reflowableControl.searchMore();
				} else if(v.getId() == 3094) {
					ViewGroup view = b.searchResultLayout;
					int childCount = view.getChildCount();
					b.searchResultLayout.removeViewAt(childCount - 1);
					b.hideSearchBox();
				}
				// 9000 hides the controls; 9001 and 9009 both fall to the final else and toggle
				// the list box; 9002 opens the font box and 9003 the appearance box; any other id
				// passes this block untouched.
				if (v.getId() == 9000) {
					b.hideControls();
				} else if(v.getId() != 9001 && v.getId() != 9009) {
					if (v.getId() == 9002) {
						// font settings
						b.stopPlaying();
						b.isBoxesShown = true;
						// Font box corner by device: tablets use 680 (portrait) or 650 horizontal
						// units and 120dp; phones use 500 and 75dp, or 470 and 40dp at high
						// density; every phone in landscape uses 530 and 35dp.
						int x1 = 0;
						int y1 = 0;
						boolean sizelarge = b.isTablet();
						if(sizelarge != true) {
							boolean div = b.isHighDensity();
							if(div != true) {
								x1 = b.horizontalPx(500);
								y1 = b.dpToPx(75);
								sizelarge = b.isPortrait();
								if(sizelarge != true) {
									y1 = b.dpToPx(35);
									x1 = b.horizontalPx(530);
								}
							} else {
								x1 = b.horizontalPx(470);
								y1 = b.dpToPx(40);
								sizelarge = b.isPortrait();
								if(sizelarge != true) {
									y1 = b.dpToPx(35);
									x1 = b.horizontalPx(530);
								}
							}
						} else {
							x1 = b.horizontalPx(b.isPortrait() ? 680 : 650);
							y1 = b.dpToPx(120);
						}
						b.fontBox.setVisibility(View.VISIBLE);
						b.screenHeight();
						b.dpToPx(240);
						b.dpToPx(150);

						PostFragmentOptionCoroutine box = b.fontBox;
						BookViewActivity.setFrame(box, x1, y1, b.dpToPx(450), b.dpToPx(260));
						box.setArrowHeight(b.dpToPx(25));
						int w3 = b.horizontalPx(160);
						b.dpToPx(450);
						// arrowX is horizontalPx(160) minus the box's x; if those are 320 and 200,
						// the arrow sits 120 pixels in.
						box.arrowX = (float) w3 - x1;
						// Brightness is multiplied by 999 and truncated, so 0.5 becomes progress
						// 499.
						b.brightBar.setProgress((int) (b.setting.brightness * 999.0));
						b.saveSetting();
					} else if(v.getId() == 9003) {
						// appearance
						b.stopPlaying();
						b.isBoxesShown = true;
						b.hideBoxes();
						// Appearance box placement: y stays 65dp except 40dp for high-density
						// phones in landscape and 120dp for tablets; x uses 460, 440 or 540
						// horizontal units.
						int y1 = b.dpToPx(65);
						int x1 = 0;
						if(b.isTablet() != true) {
							if(b.isHighDensity() != true) {
								x1 = b.horizontalPx(460);
							} else {
								x1 = b.horizontalPx(440);
								if(b.isPortrait() != true) {
									y1 = b.dpToPx(40);
								}
							}
						} else {
							x1 = b.horizontalPx(540);
							y1 = b.dpToPx(120);
						}
						b.themeBox.setVisibility(View.VISIBLE);
						// The box takes the screen height less 140dp (phone) or 350dp (tablet) in
						// landscape, 240dp or 400dp in portrait; on a 1920px portrait phone where
						// dpToPx(240) is 720 it is 1200 tall, and its scroll view is 150dp
						// shorter.
						int boxHeight = 0;
						if(b.isPortrait() != true) {
							if(b.isTablet() != true) {
								boxHeight = b.screenHeight() - b.dpToPx(140);
							} else {
								boxHeight = b.screenHeight() - b.dpToPx(350);
							}
						} else {
							if(b.isTablet() != true) {
								boxHeight = b.screenHeight() - b.dpToPx(240);
							} else {
								boxHeight = b.screenHeight() - b.dpToPx(400);
							}
						}
						int scrollHeight = boxHeight - b.dpToPx(150);
						PostFragmentOptionCoroutine box = b.themeBox;
						BookViewActivity.setFrame(box, x1, y1, b.dpToPx(400), boxHeight);
						BookViewActivity.setFrame(b.themeScrollView, b.dpToPx(20), b.dpToPx(100), b.dpToPx(360), scrollHeight);
						box.setArrowHeight(b.dpToPx(25));
						int w3 = b.horizontalPx(100);
						b.dpToPx(400);
						box.arrowX = (float) w3 - x1;
					}
				} else {
					// list box
					b.reflowableControl.pausePlayingParallel();
					b.isAutoPlaying = false;
					b.updatePlayButton();
					// Opening hides the labels, seek bar and media box, then sizes the list box to
					// the right half of the screen when double-paged in landscape, otherwise the
					// full screen; the page view is hidden while it shows.
					if(b.isListBoxShown != true) {
						b.isControlsShown = false;
						b.hideControls();
						b.titleLabel.setVisibility(View.INVISIBLE);
						b.authorLabel.setVisibility(View.INVISIBLE);
						b.pageIndexLabel.setVisibility(View.INVISIBLE);
						b.pageSeekBar.setVisibility(View.INVISIBLE);
						b.mediaBox.setVisibility(View.INVISIBLE);
						b.titleLabel.setVisibility(View.GONE);
						b.authorLabel.setVisibility(View.GONE);
						b.pageIndexLabel.setVisibility(View.GONE);
						b.pageSeekBar.setVisibility(View.GONE);
						b.mediaBox.setVisibility(View.GONE);
						if(!b.isPortrait()){
							if(b.isDoublePaged) {
								b.secondPageIndexLabel.setVisibility(View.INVISIBLE);
								b.secondPageIndexLabel.setVisibility(View.GONE);
							}
						}

						b.isBoxesShown = true;
						b.hidePopups();
						int width = 0, height = 0, left = 0;
						if(b.isDoublePaged && !b.isPortrait()) {
							width = b.screenWidth() / 2;
							height = b.screenHeight();
							left = b.screenWidth() / 2;
						} else {
							width = b.screenWidth();
							height = b.screenHeight();
							left = 0;
						}
						BookViewActivity.setFrame(b.listBox, left, 0, width, height);
						int buttonHeight = b.dpToPx(50);
						// Layout in fractions of the box: title band 10% of height, tabs 12% down,
						// 10% side margins, three equal tabs, list from 22% down using 68% of the
						// height. For 1000x2000: tabs 266 wide at x 100, 366 and 632, y 240; list
						// at y 440, 800 by 1360.
						float h01 = (float) height;
						float titleHeight = h01 * 0.1f;
						BookViewActivity.setFrame(b.listTitleButton, 0, 0, width, (int) titleHeight);
						float w01 = (float) width;
						float marginX = 0.1f * w01;
						int x1 = (int) marginX;
						int y1 = (int) (0.12f * h01);
						float innerWidth = w01 - marginX * 2.0f;
						int buttonWidth = (int) (innerWidth / 3.0f);
						BookViewActivity.setFrame(b.contentListButton, x1, y1, buttonWidth, buttonHeight);
						BookViewActivity.setFrame(b.bookmarkListButton, x1 + buttonWidth, y1, buttonWidth, buttonHeight);
						BookViewActivity.setFrame(b.highlightListButton, buttonWidth * 2 + x1, y1, buttonWidth, buttonHeight);
						float scrollTop = 0.22f * h01;
						BookViewActivity.setFrame(b.listScrollView, x1, (int) scrollTop, (int) innerWidth, (int) (h01 - (scrollTop + titleHeight)));
						// Reopens whichever tab was last selected.
						b.selectListTab(b.selectedListIndex);
						b.listBox.setVisibility(View.VISIBLE);
						b.reflowableControl.hidePages();
						b.reflowableControl.setVisibility(View.INVISIBLE);
					} else {
						b.hideListBox();
						// Closing hides the list box and runs PostRunnableFragment mode 0 200 ms
						// later; a new Handler binds to the calling thread's looper.
						PostRunnableFragment ra = new PostRunnableFragment(b, 0);
						Handler handler = new Handler();
						handler.postDelayed(ra, 200L);
					}
					// The flag flips after either branch, so it records which way the last toggle
					// went.
					b.isListBoxShown = !b.isListBoxShown;
				}

				if (v.getId() == 6000) {
					// 6000 marks the selection in the current color and opens the highlight box in
					// the area saved in boxRect, taking the menu box's arrow direction and
					// position.
					b.reflowableControl.markSelection(b.currentColor, "");
					b.hideMenuBox();
					b.hideBoxes();
					PostFragmentOptionCoroutine a = b.highlightBox;
					Rect r = b.boxRect;
					BookViewActivity.setFrame(a, r.left,
							r.top, r.width(), b.boxRect.height());
					a = b.highlightBox;
					a.setArrowDirection(b.menuBox.arrowDirection);
					a = b.highlightBox;
					a.arrowX = b.menuBox.arrowX;
					a = b.highlightBox;
					a.arrowY = b.menuBox.arrowY;
					a = b.highlightBox;
					a.color = b.currentColor;
					a = b.highlightBox;
					a.setVisibility(View.VISIBLE);

					b.isBoxesShown = true;
				} else if (v.getId() == 6001) {
					// 6001 also marks the selection but only closes the menu; page state is
					// refreshed only when isPaging() returns false.
					b.reflowableControl.markSelection(b.currentColor, "");
					b.hideMenuBox();
					boolean paging = b.reflowableControl.isPaging();
					if(paging != true) {
						b.updatePageState();
					}
				}

				if (v.getId() == 6002) {
					// colors
					b.hideHighlightBox();
					b.hideBoxes();
					PostFragmentOptionCoroutine a = b.colorBox;
					Rect r = b.boxRect;
					// The color box takes over the highlight box's frame and arrow the same way.
					BookViewActivity.setFrame(a, r.left, r.top, r.width(), b.boxRect.height());
					a = b.colorBox;
					a.setArrowDirection(b.highlightBox.arrowDirection);
					a = b.colorBox;
					a.arrowX = b.highlightBox.arrowX;
					a = b.colorBox;
					a.arrowY = b.highlightBox.arrowY;
					a = b.colorBox;
					a.color = b.currentColor;
					a = b.colorBox;
					a.setVisibility(View.VISIBLE);

					b.isBoxesShown = true;
				} else if (v.getId() == 6003) {
					// remove highlight
					b.hideHighlightBox();
					Highlight hl = b.currentHighlight;
					b.reflowableControl.deleteHighlight(hl);
				} else if (v.getId() == 6004) {
					b.hideHighlightBox();
					boolean paging = b.reflowableControl.isPaging();
					if(paging != true) {
						b.updatePageState();
					}
				}

				// colors
				int h;
				// Each of 6010 to 6013 maps to getMarkerColor(id - 6010) and recolors through
				// changeHighlightColor.
				if (v.getId() == 6010) {
					h = BookViewActivity.getMarkerColor(0);
					b.changeHighlightColor(h);
				} else if (v.getId() == 6011) {
					h = BookViewActivity.getMarkerColor(1);
					b.changeHighlightColor(h);
				} else if (v.getId() == 6012) {
					h = BookViewActivity.getMarkerColor(2);
					b.changeHighlightColor(h);
				} else if (v.getId() == 6013) {
					h = BookViewActivity.getMarkerColor(3);
					b.changeHighlightColor(h);
				}

				if (v.getId() == 9999) {
					b.prepareSearch();
					b.startSearch();
				}

				// search items
				if (v.getId() >= 100000
						&& v.getId() < 200000) {
					// Result rows carry 100000 plus their index in searchResults, so id 100003
					// opens result 3; results are cleared and the box hidden before the jump.
					int id = v.getId() - 100000;
					b.clearSearchResults();
					b.hideSearchBox();
					Object o = b.searchResults.get(id);
					SearchResult result = (SearchResult) o;
					b.reflowableControl.gotoPageBySearchResult(result, 0xff00ff00);
				}

				// Font Main Menu
				PostToolbarEditSelector settings;
				String currentFont;
				// Font size steps stay within 0..4: 5000 lowers only above 0, 5001 raises only
				// below 4, getRealFontSize turns the step into a real size, and the setting is
				// saved even when the step is unchanged.
				if (v.getId() == 5000) {
					if(b.setting.fontSize != 0) {
						int size = b.setting.fontSize - 1;
						settings = b.setting;
						b.setting.fontSize = size;
						int realSize = BookViewActivity.getRealFontSize(size);
						String fontName = settings.fontName;
						b.reflowableControl.changeFont(fontName, realSize);
					}

					b.saveSetting();
				} else if (v.getId() == 5001) {
					if(b.setting.fontSize != 4) {
						int size = b.setting.fontSize + 1;
						settings = b.setting;
						b.setting.fontSize = size;
						int realSize = BookViewActivity.getRealFontSize(size);
						String fontName = settings.fontName;
						b.reflowableControl.changeFont(fontName, realSize);
					}

					b.saveSetting();
				} else if (v.getId() >= 5100
						&& v.getId() < 5500) {
					ArrayList fon = b.fonts;
					// Font buttons carry 5100 plus an index into fonts, clamped to the list's
					// bounds, so with two fonts id 5103 selects index 1; the font changes and is
					// saved only when its face differs, ignoring case.
					int odo = v.getId() - 5100;
					int g = 0;
					if(odo < g) {
						odo = g;
					}
					int size = fon.size();
					size -= 1;
					if(odo >size) {
						odo = size;
					}
					CustomFont f = (CustomFont)fon.get(odo);

					String f1 = f.fontFace;
					currentFont = b.setting.fontName;
					boolean sameFont = currentFont.equalsIgnoreCase(f1);
					if(!sameFont) {
						b.setting.fontName = f1;
						b.saveSetting();
						String fontName = b.setting.fontName;
						settings = b.setting;
						int realSize = BookViewActivity.getRealFontSize(settings.fontSize);
						b.reflowableControl.changeFont(fontName, realSize);
					}
				}

				// Line spacing Main Menu
				PostToolbarEditSelector part;
				if (v.getId() == 4000) {
					// Line spacing steps also stay within 0..4, but here saving happens only when
					// the step changes.
					int spacing = b.setting.lineSpacing;
					if(spacing != 0) {
						part = b.setting;
						part.lineSpacing = spacing - 1;
						b.saveSetting();
						int realSpacing = b.getRealLineSpacing(b.setting.lineSpacing);
						b.reflowableControl.changeLineSpacing(realSpacing);
					}
				} else if (v.getId() == 4001) {
					int spacing = b.setting.lineSpacing;
					if(spacing != 4) {
						part = b.setting;
						part.lineSpacing = spacing + 1;
						b.saveSetting();
						int realSpacing = b.getRealLineSpacing(b.setting.lineSpacing);
						b.reflowableControl.changeLineSpacing(realSpacing);
					}
				}

				// theme
				if (v.getId() >= 7000
						&& v.getId() < 7100) {

					// Theme buttons carry 7000 plus an index; it is stored and saved first, and
					// the theme is applied, frames recalculated and page info refreshed only when
					// it lies within 0..themes.size()-1.
					int id = v.getId() - 7000;
					b.themeIndex = id;
					b.setting.theme = id;
					b.saveSetting();
					int idd = b.themeIndex;

					int size2 = b.themes.size();
					size2 -= 1;
					if (idd <= size2 && idd >= 0) {
						b.themeIndex = idd;
						b.selectTheme(idd);
						b.applyTheme();
						b.recalcFrames();
						b.processPageMoved(b.reflowableControl.getPageInformation());
					}
				}

				if (v.getId() == 2700) {
					b.selectListTab(0);
				} else if (v.getId() == 2701) {
					b.selectListTab(1);
				} else if (v.getId() == 2702) {
					b.selectListTab(2);
				}

				if ((v.getId() < 200000 || v.getId() >= 300000)
						&& (v.getId() < 300000 || v.getId() >= 400000) && v.getId() >= 400000) {
					v.getId();
				}
				break;
			}
			case 2: {
				// The id of a navigation row is used as its navigation point index.
				int id = v.getId();
				RectShape rect = new RectShape();
				// The row gets a top-to-bottom two-color gradient and a 1dp border before
				// ActionRunnable mode 1 runs with this listener 200 ms later.
				int startColor = -12550426;
				int endColor = -9657607;
				int[] colors = new int[] {
					startColor, endColor
				};
				GradientDrawable gd = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM, colors);
				BorderDrawable st = new BorderDrawable(rect,
						0, 0, b.dpToPx(1));
				BookViewActivity.applyItemBackground(b, v, gd, st);
				b.selectedNavPoint = b.reflowableControl.getNavPoints().getNavPoint(id);
				Handler handler = new Handler();
				Runnable runner = new ActionRunnable(1, this);
				handler.postDelayed(runner, 200L);
				break;
			}
			default: {
				int id = v.getId();
				int i = 0;
				while(i < b.listLayout.getChildCount()) {
					View view = b.listLayout.getChildAt(i);
					SwipeGestureLayout sgv = (SwipeGestureLayout) view;
					int id2 = sgv.getId();
					if(id2 == id) {
						b.listLayout.removeViewAt(i);
						PostFragmentReportCoroutine noteFrag = b.bookmarkStore;
						Locale usloc = Locale.US;
						// The view id doubles as the Bookmark Code, and Locale.US keeps the number
						// in ASCII digits whatever the device locale.
						String sql = String.format(usloc,"DELETE FROM Bookmark where Code = %d", id);
						noteFrag.db.execSQL(sql);
					}
					i++;
				}
				break;
			}
		}
	}
}
