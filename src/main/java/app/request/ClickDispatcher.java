/*
 * Handles one click by switching on action and casting target to the object that owns the clicked
 * view, such as dialogs, pickers, a sheet, media track lists, a toolbar, preview activities or an
 * SDK button. Cases 0 to 3 and 14 do nothing while CrashGuard flags this dispatcher, and they hand
 * any throwable to CrashGuard.handle instead of letting it escape. Action values above 14 reach
 * the default branch, which needs a NavigationMenuView target and a NavigationItemView as the
 * clicked view. Each instance serves a single action, so its target must match that case's cast.
 */
package app.request;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;

import com.chinalwb.are.activities.Are_VideoPlayerActivity;
import com.chinalwb.are.strategies.defaults.DefaultImagePreviewActivity;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.datepicker.o_2;
import com.google.android.material.datepicker.p_2;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import analytics.EventLogger;
import auth.AuthDialog;
import chrome.ActionBarCompat;
import chrome.AlertButtonsController;
import collect.ImmutableLists;
import dialogs.DialogPanel;
import media.TrackGroupEntry;
import menu.MenuItemEntry;
import mode.ActionModeHandle;
import navigation.NavigationItemView;
import navigation.NavigationMenuView;
import progress.ProgressFragment;
import safety.CrashGuard;
import sdk.SdkButton;
import sdk.SdkFlags;
import sdk.SdkSettings;
import selection.TrackOverride;
import sheet.SheetDialog;
import source.TrackGroupKey;
import toolbar.ExpandedPresenter;
import tracks.TrackTag;
import visibility.VisibilityRunnable;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuItemEntry expandedItem = null;
        View.OnClickListener onClickListener = null;
        Message message = null;
        Object subject = this.target;
        switch (action) {
            case 0:
                // Cases 0 to 3 share one shape: skip while CrashGuard flags this listener,
                // otherwise make one call on the target and report any throwable to CrashGuard.
                if (!CrashGuard.isCrashing(this)) {
                    try {
                        ((RequestDialog) subject).cancel();
                        break;
                    } catch (Throwable th) {
                        CrashGuard.handle(th, this);
                        break;
                    }
                }
                break;
            case 1:
                if (!CrashGuard.isCrashing(this)) {
                    try {
                        ((DialogPanel) subject).handleCancel();
                        break;
                    } catch (Throwable th) {
                        CrashGuard.handle(th, this);
                        break;
                    }
                }
                break;
            case 2:
                if (!CrashGuard.isCrashing(this)) {
                    try {
                        ((AuthDialog) subject).handleClick();
                        break;
                    } catch (Throwable th) {
                        CrashGuard.handle(th, this);
                        break;
                    }
                }
                break;
            case 3:
                if (!CrashGuard.isCrashing(this)) {
                    try {
                        ((ProgressFragment) subject).dialog.dismiss();
                        break;
                    } catch (Throwable th) {
                        CrashGuard.handle(th, this);
                        break;
                    }
                }
                break;
            case 4:
                p_2 calendarPicker = (p_2) subject;
                o_2 currentMode = calendarPicker.z0;
                o_2 yearMode = o_2.YEAR;
                // Switches between the YEAR and DAY modes. Any other current mode is left as it
                // is.
                if (currentMode == yearMode) {
                    calendarPicker.k0(o_2.DAY);
                } else if (currentMode == o_2.DAY) {
                    calendarPicker.k0(yearMode);
                }
                break;
            case 5:
                ((com.hbb20.g_2) subject).i.setText("");
                return;
            case 6:
                int pickerFlag = CountryCodePicker.X0;
                CountryCodePicker countryCodePicker = (CountryCodePicker) subject;
                countryCodePicker.getClass();
                if (countryCodePicker.B0) {
                    if (countryCodePicker.L) {
                        countryCodePicker.f(countryCodePicker.getSelectedCountryNameCode());
                    } else {
                        countryCodePicker.f(null);
                    }
                }
                break;
            case 7:
                SheetDialog sheetDialog = (SheetDialog) subject;
                // An outside click cancels only a sheet that is cancelable, currently showing and
                // set to close on touch outside.
                if (sheetDialog.cancelable) {
                    if (sheetDialog.isShowing()) {
                        // Reads the theme's windowCloseOnTouchOutside attribute once, defaulting
                        // to true, then caches it. Later clicks reuse the cached flag and the
                        // TypedArray is recycled at once.
                        if (!sheetDialog.cancelOnTouchOutsideSet) {
                            TypedArray obtainStyledAttributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                            sheetDialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                            obtainStyledAttributes.recycle();
                            sheetDialog.cancelOnTouchOutsideSet = true;
                        }
                        if (sheetDialog.cancelOnTouchOutside) {
                            sheetDialog.cancel();
                            break;
                        }
                    }
                }
                break;
            case 8:
                AlertButtonsController controller = (AlertButtonsController) subject;
                Message buttonMessage;
                // Picks the clicked button's Message in the order positive, negative, neutral,
                // taking each only when its Message is set. Message.obtain makes a copy, because
                // sending recycles a message and the stored template must stay usable for later
                // clicks.
                if (view != controller.positiveButton || (buttonMessage = controller.positiveMessage) == null) {
                    if (view == controller.negativeButton && (buttonMessage = controller.negativeMessage) != null) {
                        message = Message.obtain(buttonMessage);
                    } else if (view == controller.neutralButton) {
                        Message neutralMessage = controller.neutralMessage;
                        if (neutralMessage != null) {
                            message = Message.obtain(neutralMessage);
                        }
                    }
                } else {
                    message = Message.obtain(buttonMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Every click then sends what=1 with the dialog to the controller's handler, even
                // for a button that has no Message.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 9:
                Are_VideoPlayerActivity are_VideoPlayerActivity = (Are_VideoPlayerActivity) subject;
                boolean visible = are_VideoPlayerActivity.F;
                VisibilityRunnable hideRunnable = are_VideoPlayerActivity.C;
                VisibilityRunnable showRunnable = are_VideoPlayerActivity.E;
                Handler handler = are_VideoPlayerActivity.y;
                // Each click flips the visibility flag and swaps the pending delayed runnable. The
                // runnable no longer wanted is removed before the other is posted 300 ms later, so
                // rapid clicks leave at most one of the two queued.
                if (visible) {
                    ActionBarCompat actionBar = are_VideoPlayerActivity.E();
                    if (actionBar != null) {
                        actionBar.hide();
                    }
                    are_VideoPlayerActivity.D.setVisibility(8);
                    are_VideoPlayerActivity.F = false;
                    handler.removeCallbacks(showRunnable);
                    handler.postDelayed(hideRunnable, 300);
                    break;
                } else {
                    are_VideoPlayerActivity.z.setSystemUiVisibility(1536);
                    are_VideoPlayerActivity.F = true;
                    handler.removeCallbacks(hideRunnable);
                    handler.postDelayed(showRunnable, 300);
                    break;
                }
            case 10:
                TrackSelectionView trackSelectionView = (TrackSelectionView) subject;
                CheckedTextView checkedTextView = trackSelectionView.c;
                HashMap hashMap = trackSelectionView.g;
                // A click on checkedTextView or on the view in d clears every override in hashMap;
                // l becomes true only for checkedTextView. Any other clicked view is a single
                // track row.
                if (view == checkedTextView) {
                    trackSelectionView.l = true;
                    hashMap.clear();
                } else if (view == trackSelectionView.d) {
                    trackSelectionView.l = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.l = false;
                    Object tag = view.getTag();
                    // The getClass call throws NullPointerException when a track row has no tag;
                    // the tag must be a TrackTag.
                    tag.getClass();
                    TrackTag trackTag = (TrackTag) tag;
                    TrackGroupEntry entry = trackTag.entry;
                    TrackGroupKey groupKey = entry.group;
                    TrackOverride override = (TrackOverride) hashMap.get(groupKey);
                    int trackIndex = trackTag.trackIndex;
                    // When the group has no override yet, a single-track override is created, for
                    // example [3] for track 3. Overrides of other groups are dropped first unless
                    // the view's i flag is set.
                    if (override == null) {
                        if (!trackSelectionView.i && hashMap.size() > 0) {
                            hashMap.clear();
                        }
                        override = new TrackOverride(groupKey, ImmutableLists.listOf(Integer.valueOf(trackIndex)));
                        hashMap.put(groupKey, override);
                    } else {
                        // An existing override's list is copied before editing. A checked track is
                        // removed only when removable; removing the last index drops the group
                        // entirely, so [2] minus 2 removes the entry while [1, 2] minus 2 leaves
                        // [1]. An unchecked track is appended when adaptive and otherwise replaces
                        // the list, and a checked track that is not removable leaves the override
                        // unchanged.
                        ArrayList arrayList = new ArrayList(override.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        boolean adaptive = trackSelectionView.h && entry.adaptiveSupported;
                        boolean multipleGroups = trackSelectionView.i && trackSelectionView.f.size() > 1;
                        boolean removable = adaptive || multipleGroups;
                        if (isChecked && removable) {
                            arrayList.remove(Integer.valueOf(trackIndex));
                            if (arrayList.isEmpty()) {
                                hashMap.remove(groupKey);
                            } else {
                                override = new TrackOverride(groupKey, arrayList);
                                hashMap.put(groupKey, override);
                            }
                        } else if (!isChecked) {
                            if (adaptive) {
                                arrayList.add(Integer.valueOf(trackIndex));
                                override = new TrackOverride(groupKey, arrayList);
                            } else {
                                override = new TrackOverride(groupKey, ImmutableLists.listOf(Integer.valueOf(trackIndex)));
                            }
                            hashMap.put(groupKey, override);
                        }
                    }
                }
                trackSelectionView.a();
                break;
            case 11:
                ((ActionModeHandle) subject).finish();
                return;
            case 12:
                Toolbar toolbar = (Toolbar) subject;
                ExpandedPresenter presenter = toolbar.M;
                // Collapses the item currently held by the toolbar's ExpandedPresenter. Nothing
                // happens when there is no presenter or no expanded item.
                if (presenter != null) {
                    expandedItem = presenter.currentItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 13:
                DefaultImagePreviewActivity defaultImagePreviewActivity = (DefaultImagePreviewActivity) subject;
                if (defaultImagePreviewActivity.D) {
                    defaultImagePreviewActivity.I();
                    return;
                }
                defaultImagePreviewActivity.z.setSystemUiVisibility(1536);
                defaultImagePreviewActivity.D = true;
                Handler previewHandler = defaultImagePreviewActivity.y;
                previewHandler.removeCallbacks(defaultImagePreviewActivity.A);
                previewHandler.postDelayed(defaultImagePreviewActivity.C, 300L);
                break;
            case 14:
                SdkButton button = (SdkButton) subject;
                // Logs the button's event name through a new EventLogger only when
                // SdkFlags.isLoggingEnabled, then forwards the click to a single listener. Each
                // field read sits behind its own CrashGuard check, for either the button or the
                // SdkButton class, so a tripped guard skips just that step.
                if (!CrashGuard.isCrashing(this)) {
                    try {
                        Context context = button.getContext();
                        if (!CrashGuard.isCrashing(SdkButton.class)) {
                            try {
                                if (!CrashGuard.isCrashing(button)) {
                                    try {
                                        EventLogger logger = new EventLogger(context);
                                        String eventName = button.eventName;
                                        HashSet behaviors = SdkSettings.behaviors;
                                        if (SdkFlags.isLoggingEnabled()) {
                                            logger.delegate.logEvent(eventName, null);
                                        }
                                    } catch (Throwable th) {
                                        CrashGuard.handle(th, button);
                                    }
                                }
                            } catch (Throwable th) {
                                CrashGuard.handle(th, SdkButton.class);
                            }
                        }
                        // The external listener takes precedence over the internal one.
                        View.OnClickListener externalListener;
                        if (!CrashGuard.isCrashing(SdkButton.class)) {
                            try {
                                externalListener = button.externalListener;
                            } catch (Throwable th) {
                                CrashGuard.handle(th, SdkButton.class);
                                externalListener = null;
                            }
                        } else {
                            externalListener = null;
                        }
                        // The internal listener is consulted only when no external one is set.
                        if (externalListener != null) {
                            if (!CrashGuard.isCrashing(SdkButton.class)) {
                                try {
                                    onClickListener = button.externalListener;
                                } catch (Throwable th) {
                                    CrashGuard.handle(th, SdkButton.class);
                                }
                            }
                        } else {
                            View.OnClickListener internalListener;
                            if (!CrashGuard.isCrashing(SdkButton.class)) {
                                try {
                                    internalListener = button.internalListener;
                                } catch (Throwable th) {
                                    CrashGuard.handle(th, SdkButton.class);
                                    internalListener = null;
                                }
                            } else {
                                internalListener = null;
                            }
                            // With neither listener set, the click ends after the logging step.
                            if (internalListener == null) {
                                return;
                            }
                            if (!CrashGuard.isCrashing(SdkButton.class)) {
                                try {
                                    onClickListener = button.internalListener;
                                } catch (Throwable th) {
                                    CrashGuard.handle(th, SdkButton.class);
                                }
                            }
                        }
                        onClickListener.onClick(view);
                        break;
                    } catch (Throwable th) {
                        CrashGuard.handle(th, this);
                        break;
                    }
                }
                break;
            default:
                // The menu performs the item's action with 0 as the third argument; when
                // performItemAction returns false, the item is marked checked instead.
                NavigationMenuView menuView = (NavigationMenuView) subject;
                MenuItemEntry itemData = ((NavigationItemView) view).getItemData();
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true);
                    break;
                }
                break;
        }
    }
}
