// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): the reading view.
// No renderer is rebuilt here: it opens the unpacked .epub (a zip), follows container.xml to the
// package file, and shows one spine item (chapter) at a time as plain text in a scroll view.
// Each chapter counts as one page; search, highlights and text-to-speech hooks work on that text.
package com.skytree.epub;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ReflowableControl extends FrameLayout {
    private final ScrollView scrollView;
    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Book book = new Book();
    private final NavPoints navPoints = new NavPoints();
    private final List<String> chapterPaths = new ArrayList<>();
    private final List<String> chapterTexts = new ArrayList<>();
    private final List<Highlight> highlights = new ArrayList<>();
    private String bookPath;
    private int chapterIndex = -1;
    private double startPosition;
    private PageMovedListener pageMovedListener;
    private ClickListener clickListener;
    private SearchListener searchListener;
    private KeyListener keyListener;
    private VideoListener videoListener;
    private String searchKey;
    private int searchChapter;
    private int searchCount;
    private boolean searchPaused;
    private boolean playingStarted;
    private boolean playingPaused;
    private boolean globalPagination;
    private String fontName = "";
    private int fontSize = 15;
    private int lineSpacing = 135;

    public ReflowableControl(Context context) {
        super(context);
        scrollView = new ScrollView(context);
        textView = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextColor(Color.BLACK);
        scrollView.addView(textView);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.TOP));
        textView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(getWidth() / 2, getHeight() / 2);
            }
        });
    }

    public void setBookPath(String path) {
        this.bookPath = path;
    }

    public void setStartPositionInBook(double position) {
        this.startPosition = position;
    }

    public void setPageMovedListener(PageMovedListener listener) {
        this.pageMovedListener = listener;
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    public void setKeyListener(KeyListener listener) {
        this.keyListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void setGlobalPagination(boolean on) {
        this.globalPagination = on;
    }

    /** Reads the book's package and shows the chapter at the start position; false if the file cannot be read. */
    public boolean load() {
        chapterPaths.clear();
        chapterTexts.clear();
        if (bookPath == null) {
            return false;
        }
        try (ZipFile zip = new ZipFile(bookPath)) {
            String container = read(zip, "META-INF/container.xml");
            Matcher rootFile = Pattern.compile("full-path=\"([^\"]+)\"").matcher(container == null ? "" : container);
            if (!rootFile.find()) {
                return false;
            }
            String opfPath = rootFile.group(1);
            String base = opfPath.contains("/") ? opfPath.substring(0, opfPath.lastIndexOf('/') + 1) : "";
            String opf = read(zip, opfPath);
            if (opf == null) {
                return false;
            }
            book.fileName = bookPath;
            book.title = tagText(opf, "dc:title");
            book.creator = tagText(opf, "dc:creator");
            book.publisher = tagText(opf, "dc:publisher");
            book.UUID = tagText(opf, "dc:identifier");
            Matcher item = Pattern.compile("<item\\b[^>]*>").matcher(opf);
            List<String[]> manifest = new ArrayList<>();
            while (item.find()) {
                manifest.add(new String[] {attr(item.group(), "id"), attr(item.group(), "href")});
            }
            Matcher itemref = Pattern.compile("<itemref\\b[^>]*idref=\"([^\"]+)\"").matcher(opf);
            while (itemref.find()) {
                for (String[] entry : manifest) {
                    if (itemref.group(1).equals(entry[0])) {
                        chapterPaths.add(base + entry[1]);
                    }
                }
            }
            for (String path : chapterPaths) {
                String html = read(zip, path);
                chapterTexts.add(html == null ? "" : Html.fromHtml(html.replaceAll("(?s)<head.*?</head>", "")).toString());
            }
            readNavPoints(zip, opf, base, manifest);
        } catch (IOException e) {
            return false;
        }
        if (chapterPaths.isEmpty()) {
            return false;
        }
        gotoPageByPagePositionInBook(startPosition);
        return true;
    }

    private void readNavPoints(ZipFile zip, String opf, String base, List<String[]> manifest) throws IOException {
        String tocId = attr(firstMatch(opf, "<spine\\b[^>]*>"), "toc");
        for (String[] entry : manifest) {
            if (entry[0].equals(tocId)) {
                String ncx = read(zip, base + entry[1]);
                if (ncx == null) {
                    return;
                }
                Matcher point = Pattern.compile("(?s)<navPoint\\b.*?<text>(.*?)</text>.*?<content[^>]*src=\"([^\"]+)\"").matcher(ncx);
                while (point.find()) {
                    NavPoint navPoint = new NavPoint();
                    navPoint.text = point.group(1).trim();
                    navPoint.content = point.group(2);
                    String file = base + navPoint.content.replaceAll("#.*", "");
                    navPoint.chapterIndex = Math.max(0, chapterPaths.indexOf(file));
                    navPoints.add(navPoint);
                }
            }
        }
    }

    private static String firstMatch(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group() : "";
    }

    private static String attr(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : "";
    }

    private static String tagText(String xml, String tag) {
        Matcher m = Pattern.compile("(?s)<" + tag + "\\b[^>]*>(.*?)</" + tag + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }

    private static String read(ZipFile zip, String name) throws IOException {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            return null;
        }
        try (InputStream in = zip.getInputStream(entry)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    public Book getBook() {
        return book;
    }

    public NavPoints getNavPoints() {
        return navPoints;
    }

    public int getNumberOfChapters() {
        return chapterPaths.size();
    }

    public String getChapterText(int index) {
        return index >= 0 && index < chapterTexts.size() ? chapterTexts.get(index) : "";
    }

    private void showChapter(int index) {
        if (chapterTexts.isEmpty()) {
            return;
        }
        int target = Math.max(0, Math.min(index, chapterTexts.size() - 1));
        boolean changed = target != chapterIndex;
        chapterIndex = target;
        textView.setText(chapterTexts.get(target));
        scrollView.scrollTo(0, 0);
        if (pageMovedListener != null) {
            if (changed) {
                pageMovedListener.onChapterLoaded(target);
            }
            pageMovedListener.onPageMoved(getPageInformation());
        }
    }

    public PageInformation getPageInformation() {
        return getPageInformation(chapterIndex < 0 || chapterTexts.isEmpty() ? 0 : (double) chapterIndex / chapterTexts.size());
    }

    /** The page at a position in the book (0..1): here the chapter that position falls in. */
    public PageInformation getPageInformation(double pagePositionInBook) {
        int count = chapterTexts.size();
        if (count == 0) {
            return null;
        }
        int index = Math.max(0, Math.min(count - 1, (int) (pagePositionInBook * count)));
        PageInformation info = new PageInformation();
        info.chapterIndex = index;
        info.chapterTitle = "";
        for (int i = 0; i < navPoints.getSize(); i++) {
            if (navPoints.getNavPoint(i).chapterIndex == index) {
                info.chapterTitle = navPoints.getNavPoint(i).text;
                break;
            }
        }
        info.pageIndex = 0;
        info.numberOfPagesInChapter = 1;
        info.pageIndexInBook = index;
        info.numberOfPagesInBook = count;
        info.pagePositionInChapter = 0;
        info.pagePositionInBook = (double) index / count;
        return info;
    }

    public double getPagePositionInBookByPageIndexInBook(int pageIndexInBook) {
        int count = chapterTexts.size();
        return count == 0 ? 0 : (double) pageIndexInBook / count;
    }

    public boolean isGlobalPagination() {
        return globalPagination;
    }

    public boolean isPaging() {
        return false;
    }

    public void gotoPageByPagePositionInBook(double pagePositionInBook) {
        PageInformation info = getPageInformation(pagePositionInBook);
        if (info != null) {
            showChapter(info.chapterIndex);
        }
    }

    public void gotoPageByNavPoint(NavPoint navPoint) {
        if (navPoint != null) {
            showChapter(navPoint.chapterIndex);
        }
    }

    public void gotoPageByHighlight(Highlight highlight) {
        if (highlight != null) {
            showChapter(highlight.chapterIndex);
        }
    }

    public void gotoPageBySearchResult(SearchResult result, int color) {
        if (result != null) {
            showChapter(result.chapterIndex);
        }
    }

    public void gotoNextPage() {
        if (chapterIndex + 1 < chapterTexts.size()) {
            showChapter(chapterIndex + 1);
        } else if (pageMovedListener != null) {
            pageMovedListener.onFailedToMove(false);
        }
    }

    public void gotoPrevPage() {
        if (chapterIndex > 0) {
            showChapter(chapterIndex - 1);
        } else if (pageMovedListener != null) {
            pageMovedListener.onFailedToMove(true);
        }
    }

    public void repaint() {
        textView.invalidate();
    }

    public void hidePages() {
        scrollView.setVisibility(INVISIBLE);
    }

    public void showPages() {
        scrollView.setVisibility(VISIBLE);
    }

    public void changeFont(String name, int size) {
        this.fontName = name == null ? "" : name;
        this.fontSize = size;
        textView.setTextSize(size);
        textView.setTypeface(this.fontName.isEmpty() ? Typeface.SERIF : Typeface.create(this.fontName, Typeface.NORMAL));
    }

    public void changeLineSpacing(int percent) {
        this.lineSpacing = percent;
        textView.setLineSpacing(0, percent / 100f);
    }

    public void changeBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void changeForegroundColor(int color) {
        textView.setTextColor(color);
    }

    // ---- highlights: the plain view has no text selection, so a mark covers the current chapter

    public void markSelection(int color, String note) {
        if (chapterIndex < 0) {
            return;
        }
        Highlight highlight = new Highlight();
        highlight.chapterIndex = chapterIndex;
        highlight.color = color;
        highlight.note = note == null ? "" : note;
        highlight.text = getChapterText(chapterIndex);
        highlight.pagePositionInBook = getPageInformation().pagePositionInBook;
        highlights.add(highlight);
    }

    public void deleteHighlight(Highlight highlight) {
        highlights.remove(highlight);
    }

    public void changeHighlightColor(Highlight highlight, int color) {
        if (highlight != null) {
            highlight.color = color;
        }
    }

    public List<Highlight> getHighlights() {
        return highlights;
    }

    // ---- search: one chapter at a time; the listener pauses or calls searchMore()

    public void searchKey(String key) {
        searchKey = key == null ? "" : key.toLowerCase(Locale.ROOT);
        searchChapter = 0;
        searchCount = 0;
        searchPaused = false;
        handler.post(this::searchMore);
    }

    public void searchMore() {
        if (searchKey == null || searchListener == null) {
            return;
        }
        searchPaused = false;
        if (searchChapter >= chapterTexts.size()) {
            SearchResult done = new SearchResult();
            done.numberOfSearched = searchCount;
            searchKey = null;
            searchListener.onSearchFinished(done);
            return;
        }
        int chapter = searchChapter++;
        String text = chapterTexts.get(chapter);
        String lower = text.toLowerCase(Locale.ROOT);
        int inChapter = 0;
        for (int at = lower.indexOf(searchKey); at >= 0 && !searchKey.isEmpty(); at = lower.indexOf(searchKey, at + 1)) {
            SearchResult hit = new SearchResult();
            hit.chapterIndex = chapter;
            hit.startOffset = at;
            hit.endOffset = at + searchKey.length();
            hit.text = text.substring(Math.max(0, at - 30), Math.min(text.length(), hit.endOffset + 30)).replace('\n', ' ');
            hit.pagePositionInBook = (double) chapter / chapterTexts.size();
            hit.numberOfSearched = ++searchCount;
            hit.numberOfSearchedInChapter = ++inChapter;
            searchListener.onKeySearched(hit);
        }
        SearchResult chapterDone = new SearchResult();
        chapterDone.chapterIndex = chapter;
        chapterDone.numberOfSearched = searchCount;
        chapterDone.numberOfSearchedInChapter = inChapter;
        searchListener.onSearchFinishedForChapter(chapterDone);
    }

    public void pauseSearch() {
        searchPaused = true;
    }

    public void stopSearch() {
        searchKey = null;
    }

    public boolean isSearchPaused() {
        return searchPaused;
    }

    // ---- media overlay: the plain view has no synchronised audio

    public boolean isMediaOverlayAvailable() {
        return false;
    }

    public boolean isPlayingStarted() {
        return playingStarted;
    }

    public boolean isPlayingPaused() {
        return playingPaused;
    }

    public void playFirstParallelInPage() {
        playingStarted = isMediaOverlayAvailable();
        playingPaused = false;
    }

    public void pausePlayingParallel() {
        if (playingStarted) {
            playingPaused = true;
        }
    }

    public void resumePlayingParallel() {
        playingPaused = false;
    }

    public void stopPlayingParallel() {
        playingStarted = false;
        playingPaused = false;
    }

    public void playNextParallel() {
    }

    public void playPrevParallel() {
    }

    // ---- text to speech settings

    public float getTtsPitch() {
        return 1.0f;
    }

    public float getTTSSpeedRate() {
        return 1.0f;
    }

    public Locale getTTSLocale() {
        return Locale.getDefault();
    }

    public void reportSynthesisToFileFinished(SkyUtterance utterance) {
    }
}
