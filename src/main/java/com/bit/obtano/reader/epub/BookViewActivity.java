/*
 * Shows one EPUB book in a reader view that is built entirely in code, with the bars and popup
 * boxes laid over it. onCreate takes the BookDetail from the intent and derives from it the book
 * code, file path and key. It loads the stored settings, builds the fonts, themes and layout, then
 * opens the file at once or after EpubBook unpacks the downloaded zip. Reader callbacks go to
 * BookEventListener, and button taps go to BookViewClickListener by view id; both call back into
 * the public methods and flags here (isBoxesShown, isListBoxShown, currentHighlight,
 * searchResults, boxRect). Settings and the reading position are kept in SharedPreferences, and
 * onStart/onStop write a reading-progress row through the app component.
 */
package com.bit.obtano.reader.epub;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core.AppUtils;

import com.bit.obtano.model.BookDetail;
import com.skytree.epub.Highlight;
import com.skytree.epub.NavPoint;
import com.skytree.epub.NavPoints;
import com.skytree.epub.PageInformation;
import com.skytree.epub.ReflowableControl;
import com.skytree.epub.SearchResult;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one EPUB book: the {@link BookDetail} in the Intent extra "issue" names it, and its
 * unpacked copy "epub/&lt;id&gt;.epub" (written by {@link EpubBook} from the downloaded
 * "&lt;id&gt;.zip" with the key of the book's prefix code [+ keyhash]) is shown in the reader
 * view. When only the archive is there, it is unpacked first. The bars, popup boxes (font, theme,
 * search, contents/bookmark/highlight list, highlight menu, colours, note, seek bubble) and media
 * bar are built in code; their buttons carry the ids {@link BookViewClickListener} dispatches on.
 * The page, chapter, font, spacing, brightness and theme are kept per device.
 */
public class BookViewActivity extends Activity {
    private static final String TAG = "BookViewActivity";
    /**
     * One preferences file holds the settings for every book; only the reading position is keyed
     * per book ("position_" + book code).
     */
    private static final String PREFS = "epub_reader";
    /** Counts page moves; listeners read it to know a move happened. */
    public static int pageStamp;

    // ---- the book
    public BookDetail book;
    /**
     * The book's unique index when it has one, else its prefix code; it names the epub and zip
     * files, the saved position, the bookmarks and the reading-progress row.
     */
    public String bookCode;
    public String bookPath;
    public BookContext bookContext;
    public ReflowableControl reflowableControl;
    /** The same view as {@link #reflowableControl}, under the name the reader callbacks use. */
    public ReflowableControl readerView;
    /**
     * Null until the first page move arrives; recalcFrames and percentage() check for that before
     * using it.
     */
    public PageInformation currentPage;
    public TextToSpeech textToSpeech;
    /**
     * showBaseViews reads mediaOverlayActive to show the media bar, and refreshPlayState scales
     * its level (0..1) onto the 0..999 level bar.
     */
    public final MediaOverlayState mediaOverlayState = new MediaOverlayState();
    public PostFragmentReportCoroutine bookmarkStore;
    /**
     * Filled by loadSetting before the layout is built; fontSize and lineSpacing are indices 0..4,
     * not sizes, and are turned into real values by getRealFontSize and getRealLineSpacing.
     */
    public PostToolbarEditSelector setting = new PostToolbarEditSelector();
    public final ArrayList<CustomFont> fonts = new ArrayList<>();
    public final ArrayList<SocialCommentEntryPoint> themes = new ArrayList<>();
    /**
     * Starts as the stored theme and is clamped into the themes list in makeFontsAndThemes.
     */
    public int themeIndex;

    // ---- views
    public RelativeLayout rootLayout;
    public RelativeLayout topBar;
    public LinearLayout bottomBar;
    public LinearLayout standardBar;
    public LinearLayout mediaBar;
    /**
     * The same view as mediaBar; showBaseViews toggles it through this name.
     */
    public View mediaBox;
    public ImageButton sideBar;
    public TextView titleLabel;
    public TextView authorLabel;
    public TextView pageIndexLabel;
    public TextView secondPageIndexLabel;
    public SeekBar pageSeekBar;
    public SeekBar levelBar;
    public ImageButton playButton;
    public View fullScreenVideo;

    public PostFragmentOptionCoroutine fontBox;
    public SeekBar brightBar;
    public PostFragmentOptionCoroutine themeBox;
    public ScrollView themeScrollView;
    public LinearLayout themeLayout;
    public PostFragmentOptionCoroutine searchBox;
    public EditText searchEditor;
    public ProgressBar searchProgress;
    public ScrollView searchScrollView;
    public LinearLayout searchResultLayout;
    public final ArrayList<SearchResult> searchResults = new ArrayList<>();
    public PostFragmentOptionCoroutine listBox;
    public Button listTitleButton;
    public Button contentListButton;
    public Button bookmarkListButton;
    public Button highlightListButton;
    public ScrollView listScrollView;
    public LinearLayout listLayout;
    /**
     * 0 contents, 1 bookmarks, 2 highlights, as set by selectListTab.
     */
    public int selectedListIndex;
    public PostFragmentOptionCoroutine menuBox;
    public PostFragmentOptionCoroutine highlightBox;
    public PostFragmentOptionCoroutine colorBox;
    public PostFragmentOptionCoroutine noteBox;
    public EditText noteEditor;
    public PostFragmentOptionCoroutine seekBubble;
    public TextView seekLabel;

    // ---- state
    public final Rect boxRect = new Rect();
    /**
     * This initializer runs before onCreate; loadSetting then replaces it with the stored marker
     * colour.
     */
    public int currentColor = getMarkerColor(0);
    public Highlight currentHighlight;
    public NavPoint selectedNavPoint;
    public View highlightedView;
    public Drawable savedBackground;
    public boolean pendingNavigation;
    /**
     * controlsVisible and isControlsShown are always set together by showControls and
     * hideControls.
     */
    public boolean controlsVisible = true;
    public boolean isControlsShown = true;
    /**
     * A copy of isBoxesShown taken at the start of every touch, see dispatchTouchEvent;
     * hideOverlay clears both.
     */
    public boolean overlayShown;
    public boolean isBoxesShown;
    public boolean isListBoxShown;
    public boolean isDoublePaged;
    public boolean isAutoPlaying;
    public boolean autoPlayOn;
    public boolean mediaOverlayOn = true;
    public boolean chapterJustLoaded;
    public long lastClickTime;
    public int lastSeekProgress;
    /**
     * Position and width of the note box; noteBoxWidth starts at 300 dp in makeBoxes.
     */
    public int noteBoxTop;
    public int noteBoxLeft;
    public int noteBoxWidth;
    public boolean noteBoxMoved;

    /** Gives the reader the key of the book's encrypted parts. */
    public interface KeyProvider {
        String getKey(String url, String fontFamily);
    }

    /** What the reader needs of the open book besides its file: the key of its encrypted parts. */
    public static final class BookContext {
        public final KeyProvider keyProvider;

        public BookContext(KeyProvider keyProvider) {
            this.keyProvider = keyProvider;
        }
    }

    // ---- static helpers the listeners use

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** Places a view inside its RelativeLayout parent at (x, y) with the given size. */
    public static void setFrame(View view, int x, int y, int width, int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        view.setLayoutParams(params);
    }

    /** Highlight marker colours 0..3: yellow, green, blue, red (translucent). */
    public static int getMarkerColor(int index) {
        int[] colors = {0x66FFFF00, 0x6600FF00, 0x660000FF, 0x66FF0000};
        // The index is clamped rather than checked: 7 gives the last colour, -1 the first.
        return colors[Math.max(0, Math.min(colors.length - 1, index))];
    }

    /** Font size index 0..4 to a text size in sp. */
    public static int getRealFontSize(int index) {
        // Clamped like the marker colours; the default index 2 gives 20 sp.
        int[] sizes = {15, 17, 20, 24, 27};
        return sizes[Math.max(0, Math.min(sizes.length - 1, index))];
    }

    /** Line spacing index 0..4 to a percentage of the font height. */
    public int getRealLineSpacing(int index) {
        // The default index 2 gives 165 percent; out-of-range indices take the nearest end.
        int[] spacings = {125, 150, 165, 180, 200};
        return spacings[Math.max(0, Math.min(spacings.length - 1, index))];
    }

    public static int measureTextWidth(TextView label) {
        // Measures the whole text with the label's own paint; padding and ellipsizing are not
        // included.
        return (int) label.getPaint().measureText(label.getText().toString());
    }

    /** Frames a tapped list item; the old background comes back half a second later. */
    public static void applyItemBackground(BookViewActivity activity, View item, GradientDrawable background, BorderDrawable frame) {
        activity.frameView(item, background, frame);
    }

    /** Frames a tapped bookmark or highlight row, as {@link #applyItemBackground}. */
    public static void styleButton(BookViewActivity activity, SwipeGestureLayout row, GradientDrawable background, StrokeShapeDrawable frame) {
        activity.frameView(row, background, frame);
    }

    /**
     * Only one view is framed at a time: while highlightedView is set, further taps are ignored,
     * so its saved background cannot be overwritten by the frame.
     */
    private void frameView(View item, Drawable background, Drawable frame) {
        if (highlightedView != null) {
            return;
        }
        highlightedView = item;
        savedBackground = item.getBackground();
        // The background layer is drawn first and the frame on top of it.
        item.setBackgroundDrawable(new LayerDrawable(new Drawable[] {background, frame}));
        // BookViewRunnable variant 5 is posted after 500 ms on a Handler of the calling thread,
        // which is the UI thread for these taps.
        new Handler().postDelayed(new BookViewRunnable(this, 5), 500L);
    }

    // ---- sizes

    public int dpToPx(float dp) {
        // Adds 0.5 before the cast to round to the nearest pixel: 48 dp at density 1.5 gives 72.5,
        // which becomes 72.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public int dpToPxY(float dp) {
        return dpToPx(dp);
    }

    public int toPixels(float dp) {
        return dpToPx(dp);
    }

    /** The x that lies dp density-independent pixels left of the right edge (at least 0). */
    public int horizontalPx(int dp) {
        // For example, a 1080 px wide screen at density 3 and 200 dp gives 1080 - 600 = 480; on a
        // screen narrower than dp, the result stops at 0.
        return Math.max(0, screenWidth() - dpToPx(dp));
    }

    public int screenWidth() {
        // widthPixels follows the current orientation, so it swaps with the height on rotation.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int screenHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public int getScreenWidth() {
        return screenWidth();
    }

    public int getScreenHeight() {
        return screenHeight();
    }

    public boolean isTablet() {
        // 600 dp on the smallest side is the usual tablet threshold, so it is the same in both
        // orientations.
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public boolean isHighDensity() {
        return getResources().getDisplayMetrics().density >= 2.0f;
    }

    public boolean isPortrait() {
        // Any orientation other than landscape, including undefined, counts as portrait.
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    // ---- start

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the extra missing or of another type, book stays null and the activity closes
        // before any view is built.
        Serializable extra = getIntent().getSerializableExtra("issue");
        book = extra instanceof BookDetail ? (BookDetail) extra : null;
        if (book == null) {
            finish();
            return;
        }
        // Prefers the unique index and falls back to the prefix code when that index is empty.
        bookCode = !TextUtils.isEmpty(book.getBookUniqIdx()) ? book.getBookUniqIdx() : book.getPrefixCode();
        // FILES_DIR is joined without an added separator, the same way as for the zip path below.
        bookPath = AppUtils.FILES_DIR + "epub/" + bookCode + ".epub";
        // The key comes from the prefix code alone, or from the prefix code and keyhash when a
        // keyhash is set; it is computed once and captured by the key provider and the extractor.
        final String key = TextUtils.isEmpty(book.getKeyhash()) ? AppUtils.keyFromPrefix(book.getPrefixCode())
                : AppUtils.keyFromPrefixAndHash(book.getPrefixCode(), book.getKeyhash());
        bookContext = new BookContext((url, fontFamily) -> key);
        bookmarkStore = new PostFragmentReportCoroutine(this);
        // Order matters: the settings must be loaded before makeFontsAndThemes checks themeIndex
        // and before makeLayout applies the theme, and the layout must exist before openBook uses
        // the reader view and labels.
        loadSetting();
        makeFontsAndThemes();
        makeLayout();
        // The speech engine starts in the background and reports through TtsInitListener.
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this));
        if (new File(bookPath).exists()) {
            openBook();
        } else if (AppUtils.hasZipFile(bookCode)) {
            // Only the downloaded archive is here: unpack it (the repacked copy lands at bookPath).
            EpubBook epub = new EpubBook(this, AppUtils.FILES_DIR + bookCode + ".zip", AppUtils.FILES_DIR + "epub/" + bookCode, key);
            // The observer ignores its data and opens the book on the UI thread; if no epub was
            // written, load() fails in openBook and the activity closes.
            epub.addObserver((observable, data) -> runOnUiThread(this::openBook));
            epub.startExtraction();
        } else {
            // Neither the epub nor the zip is present, so there is nothing to read.
            finish();
        }
    }

    /** Loads the book into the reader at the page last read; closes when the file cannot be read. */
    public void openBook() {
        // Extraction can finish after the user has left, so nothing is loaded into a closing
        // activity.
        if (isFinishing()) {
            return;
        }
        reflowableControl.setBookPath(bookPath);
        // The saved position is a fraction of the book, 0 to 1; 0, the default, opens at the
        // start.
        reflowableControl.setStartPositionInBook(prefs().getFloat("position_" + bookCode, 0f));
        // Theme, font and spacing are set before load() so the first page is laid out with them.
        applyTheme();
        reflowableControl.changeFont(setting.fontName, getRealFontSize(setting.fontSize));
        reflowableControl.changeLineSpacing(getRealLineSpacing(setting.lineSpacing));
        if (!reflowableControl.load()) {
            log("cannot open " + bookPath);
            finish();
            return;
        }
        String title = reflowableControl.getBook().title;
        // The book's own metadata wins, and the BookDetail name and author fill in when it is
        // empty.
        titleLabel.setText(TextUtils.isEmpty(title) ? book.getBookName() : title);
        authorLabel.setText(TextUtils.isEmpty(reflowableControl.getBook().creator) ? book.getAuthor() : reflowableControl.getBook().creator);
        // The list box title repeats whichever title was chosen.
        listTitleButton.setText(titleLabel.getText());
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void loadSetting() {
        SharedPreferences prefs = prefs();
        // An empty font name matches the first entry, "Book", in makeFontsAndThemes.
        setting.fontName = prefs.getString("font_name", "");
        setting.fontSize = prefs.getInt("font_size", 2);
        setting.lineSpacing = prefs.getInt("line_spacing", 2);
        setting.brightness = prefs.getFloat("brightness", 0.5f);
        setting.theme = prefs.getInt("theme", 0);
        currentColor = prefs.getInt("marker_color", getMarkerColor(0));
        themeIndex = setting.theme;
    }

    public void saveSetting() {
        // apply() writes in the background; brightness is kept as a double and stored as a float.
        prefs().edit()
                .putString("font_name", setting.fontName)
                .putInt("font_size", setting.fontSize)
                .putInt("line_spacing", setting.lineSpacing)
                .putFloat("brightness", (float) setting.brightness)
                .putInt("theme", setting.theme)
                .putInt("marker_color", currentColor)
                .apply();
    }

    private void makeFontsAndThemes() {
        fonts.add(new CustomFont("", "Book"));
        fonts.add(new CustomFont("sans-serif", "Sans"));
        fonts.add(new CustomFont("serif", "Serif"));
        fonts.add(new CustomFont("monospace", "Mono"));
        // Each theme takes its name, background and foreground colours first, which applyTheme and
        // the theme buttons use, then two more colours.
        themes.add(new SocialCommentEntryPoint("White", Color.WHITE, Color.BLACK, Color.LTGRAY, Color.DKGRAY));
        themes.add(new SocialCommentEntryPoint("Sepia", 0xFFF4ECD8, 0xFF5B4636, 0xFFC8B89A, 0xFF5B4636));
        themes.add(new SocialCommentEntryPoint("Grey", 0xFF4A4A4A, 0xFFE0E0E0, Color.GRAY, Color.LTGRAY));
        themes.add(new SocialCommentEntryPoint("Night", Color.BLACK, 0xFFB0B0B0, Color.DKGRAY, Color.LTGRAY));
        // A stored theme index from outside the list, for example 5 with four themes, falls back
        // to the first theme.
        if (themeIndex < 0 || themeIndex >= themes.size()) {
            themeIndex = 0;
        }
    }

    public SocialCommentEntryPoint currentTheme() {
        // Clamps again, because themeIndex can be changed after makeFontsAndThemes.
        return themes.get(Math.max(0, Math.min(themes.size() - 1, themeIndex)));
    }

    // ---- layout

    private void makeLayout() {
        // One listener serves every bar and box button; BookViewClickListener tells them apart by
        // view id.
        BookViewClickListener clicks = new BookViewClickListener(this, 1);
        rootLayout = new RelativeLayout(this);
        setContentView(rootLayout);

        reflowableControl = new ReflowableControl(this);
        readerView = reflowableControl;
        // One BookEventListener takes the page, tap, search, key and video events of the reader.
        BookEventListener events = new BookEventListener(this);
        reflowableControl.setPageMovedListener(events);
        reflowableControl.setClickListener(events);
        reflowableControl.setSearchListener(events);
        reflowableControl.setKeyListener(events);
        reflowableControl.setVideoListener(events);
        RelativeLayout.LayoutParams readerParams = new RelativeLayout.LayoutParams(-1, -1);
        // The reader fills the root and is added first, so every bar and box added later is drawn
        // above it.
        rootLayout.addView(reflowableControl, readerParams);

        // top bar: close, title and author, tools
        topBar = new RelativeLayout(this);
        topBar.setBackgroundColor(0xEEFFFFFF);
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(-1, dpToPx(56));
        topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rootLayout.addView(topBar, topParams);
        LinearLayout tools = new LinearLayout(this);
        tools.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams toolParams = new RelativeLayout.LayoutParams(-2, -1);
        toolParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topBar.addView(tools, toolParams);
        // The ids 9001, 9002, 9003 and 9999 are the values BookViewClickListener dispatches on for
        // these tools.
        toolButton(tools, 9001, android.R.drawable.ic_menu_sort_by_size, clicks);
        toolButton(tools, 9002, android.R.drawable.ic_menu_edit, clicks);
        toolButton(tools, 9003, android.R.drawable.ic_menu_gallery, clicks);
        toolButton(tools, 9999, android.R.drawable.ic_menu_search, clicks);
        // Made without a parent so it can be placed on the left with RelativeLayout params.
        ImageButton close = toolButton(null, 8084, android.R.drawable.ic_menu_close_clear_cancel, clicks);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(dpToPx(48), -1);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topBar.addView(close, closeParams);
        LinearLayout labels = new LinearLayout(this);
        labels.setOrientation(LinearLayout.VERTICAL);
        labels.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(-1, -1);
        // The margins keep the labels clear of the 48 dp close button on the left and the four 48
        // dp tools (192 dp) on the right.
        labelParams.leftMargin = dpToPx(52);
        labelParams.rightMargin = dpToPx(200);
        topBar.addView(labels, labelParams);
        titleLabel = label(labels, 16);
        authorLabel = label(labels, 12);

        // bookmark ribbon on the right edge
        sideBar = new ImageButton(this);
        sideBar.setId(9005);
        sideBar.setImageResource(android.R.drawable.btn_star_big_off);
        sideBar.setBackgroundColor(Color.TRANSPARENT);
        sideBar.setOnClickListener(v -> toggleBookmark());
        RelativeLayout.LayoutParams sideParams = new RelativeLayout.LayoutParams(dpToPx(48), dpToPx(48));
        sideParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        sideParams.topMargin = dpToPx(60);
        rootLayout.addView(sideBar, sideParams);

        // bottom bar: the page slider (standard) or the media controls
        bottomBar = new LinearLayout(this);
        bottomBar.setOrientation(LinearLayout.VERTICAL);
        bottomBar.setBackgroundColor(0xEEFFFFFF);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-1, -2);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootLayout.addView(bottomBar, bottomParams);
        standardBar = new LinearLayout(this);
        standardBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.addView(standardBar, new LinearLayout.LayoutParams(-1, dpToPx(48)));
        pageSeekBar = new SeekBar(this);
        pageSeekBar.setId(999);
        // The slider runs 0..999 as a fraction of the book; processPageMoved changes the maximum
        // to the page count when pagination is global.
        pageSeekBar.setMax(999);
        // The page slider and the level bar get the same listener variant and differ only by their
        // ids, 999 and 997.
        pageSeekBar.setOnSeekBarChangeListener(new SeekBarListener(0, this));
        standardBar.addView(pageSeekBar, new LinearLayout.LayoutParams(0, -2, 1f));
        pageIndexLabel = label(standardBar, 12);
        secondPageIndexLabel = label(standardBar, 12);
        secondPageIndexLabel.setVisibility(View.GONE);
        mediaBar = new LinearLayout(this);
        mediaBar.setGravity(Gravity.CENTER);
        mediaBar.setVisibility(View.GONE);
        bottomBar.addView(mediaBar, new LinearLayout.LayoutParams(-1, dpToPx(48)));
        mediaBox = mediaBar;
        toolButton(mediaBar, 8080, android.R.drawable.ic_media_previous, clicks);
        playButton = toolButton(mediaBar, 8081, android.R.drawable.ic_media_play, clicks);
        toolButton(mediaBar, 8082, android.R.drawable.ic_menu_close_clear_cancel, clicks);
        toolButton(mediaBar, 8083, android.R.drawable.ic_media_next, clicks);
        levelBar = new SeekBar(this);
        levelBar.setId(997);
        levelBar.setMax(999);
        // The level starts at its maximum.
        levelBar.setProgress(999);
        levelBar.setOnSeekBarChangeListener(new SeekBarListener(0, this));
        mediaBar.addView(levelBar, new LinearLayout.LayoutParams(dpToPx(120), -2));

        makeBoxes(clicks);
        applyTheme();
    }

    private void makeBoxes(BookViewClickListener clicks) {
        // font box: size, spacing, brightness, faces
        fontBox = box();
        LinearLayout fontRows = column(fontBox);
        LinearLayout sizeRow = row(fontRows);
        textButton(sizeRow, 5000, "A−", clicks);
        textButton(sizeRow, 5001, "A+", clicks);
        textButton(sizeRow, 4000, "≡−", clicks);
        textButton(sizeRow, 4001, "≡+", clicks);
        brightBar = new SeekBar(this);
        brightBar.setMax(999);
        brightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Maps the slider onto 0..1: progress 500 gives about 0.5.
                    setting.brightness = progress / 999.0;
                    applyBrightness();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved once when the drag ends rather than on every step.
                saveSetting();
            }
        });
        fontRows.addView(brightBar, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout faceRow = row(fontRows);
        for (int i = 0; i < fonts.size(); i++) {
            textButton(faceRow, 5100 + i, fonts.get(i).label, clicks);
        }

        // theme box
        themeBox = box();
        themeScrollView = new ScrollView(this);
        themeBox.addView(themeScrollView);
        themeLayout = new LinearLayout(this);
        themeLayout.setOrientation(LinearLayout.VERTICAL);
        themeScrollView.addView(themeLayout);
        // Theme i gets id 7000 + i and shows its own colours.
        for (int i = 0; i < themes.size(); i++) {
            Button button = textButton(themeLayout, 7000 + i, themes.get(i).name, clicks);
            button.setBackgroundColor(themes.get(i).backgroundColor);
            button.setTextColor(themes.get(i).foregroundColor);
        }

        // search box
        searchBox = box();
        LinearLayout searchRows = column(searchBox);
        LinearLayout searchRow = row(searchRows);
        searchEditor = new EditText(this);
        searchEditor.setSingleLine(true);
        searchEditor.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The search key on the keyboard and focus changes are routed through the dispatchers to
        // this activity.
        searchEditor.setOnEditorActionListener(new EditorActionDispatcher(0, this));
        searchEditor.setOnFocusChangeListener(new FocusChangeDispatcher(this, 0));
        searchRow.addView(searchEditor, new LinearLayout.LayoutParams(0, -2, 1f));
        searchProgress = new ProgressBar(this);
        searchProgress.setVisibility(View.GONE);
        searchRow.addView(searchProgress, new LinearLayout.LayoutParams(dpToPx(32), dpToPx(32)));
        textButton(searchRow, 3001, "✕", clicks);
        searchScrollView = new ScrollView(this);
        // A zero height with weight 1 lets the results take all the height left under the search
        // row.
        searchRows.addView(searchScrollView, new LinearLayout.LayoutParams(-1, 0, 1f));
        searchResultLayout = new LinearLayout(this);
        searchResultLayout.setOrientation(LinearLayout.VERTICAL);
        searchScrollView.addView(searchResultLayout);

        // list box: contents, bookmarks, highlights
        listBox = box();
        listBox.color = Color.WHITE;
        // The title and tab buttons are made without a parent and added straight to the list box.
        listTitleButton = textButton(null, 9009, "", clicks);
        listBox.addView(listTitleButton);
        contentListButton = textButton(null, 2700, "Contents", clicks);
        listBox.addView(contentListButton);
        bookmarkListButton = textButton(null, 2701, "Bookmarks", clicks);
        listBox.addView(bookmarkListButton);
        highlightListButton = textButton(null, 2702, "Highlights", clicks);
        listBox.addView(highlightListButton);
        listScrollView = new ScrollView(this);
        listBox.addView(listScrollView);
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listScrollView.addView(listLayout);

        // highlight menu (on a selection), highlight box, colours, note; they open at boxRect
        boxRect.set(dpToPx(20), dpToPx(120), dpToPx(320), dpToPx(200));
        menuBox = box();
        LinearLayout menuRow = row(column(menuBox));
        textButton(menuRow, 6000, "Highlight", clicks);
        textButton(menuRow, 6001, "Mark", clicks);
        highlightBox = box();
        LinearLayout highlightRow = row(column(highlightBox));
        textButton(highlightRow, 6002, "Colour", clicks);
        textButton(highlightRow, 6003, "Delete", clicks);
        textButton(highlightRow, 6004, "Done", clicks);
        colorBox = box();
        LinearLayout colorRow = row(column(colorBox));
        // Ids 6010..6013 pick marker colours 0..3; the swatch forces full alpha, so 0x66FFFF00
        // shows as 0xFFFFFF00.
        for (int i = 0; i < 4; i++) {
            Button button = textButton(colorRow, 6010 + i, " ", clicks);
            button.setBackgroundColor(getMarkerColor(i) | 0xFF000000);
        }
        noteBox = box();
        noteEditor = new EditText(this);
        noteEditor.setGravity(Gravity.TOP);
        noteBox.addView(noteEditor, new RelativeLayout.LayoutParams(-1, -1));
        noteBoxWidth = dpToPx(300);
        // The note box starts 300 by 300 dp at 20,120 dp, and noteBoxWidth keeps its width.
        setFrame(noteBox, dpToPx(20), dpToPx(120), noteBoxWidth, dpToPx(300));

        // seek bubble over the page slider
        seekBubble = box();
        seekBubble.color = 0xEE333333;
        seekLabel = new TextView(this);
        seekLabel.setTextColor(Color.WHITE);
        seekLabel.setGravity(Gravity.CENTER);
        seekBubble.addView(seekLabel, new RelativeLayout.LayoutParams(-1, -1));
        seekBubble.setArrowDirection(true);
    }

    /**
     * Every box starts hidden and clickable, so taps inside a box are consumed by it and do not
     * reach the page beneath; its 300 by 200 dp size holds until setFrame replaces it.
     */
    private PostFragmentOptionCoroutine box() {
        PostFragmentOptionCoroutine box = new PostFragmentOptionCoroutine(this);
        box.setVisibility(View.GONE);
        box.setClickable(true);
        rootLayout.addView(box, new RelativeLayout.LayoutParams(dpToPx(300), dpToPx(200)));
        return box;
    }

    private LinearLayout column(ViewGroup parent) {
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = dpToPx(8);
        column.setPadding(pad, pad, pad, pad);
        // Plain ViewGroup params because the parent may be a box or another layout.
        parent.addView(column, new ViewGroup.LayoutParams(-1, -1));
        return column;
    }

    private LinearLayout row(ViewGroup parent) {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        parent.addView(row, new LinearLayout.LayoutParams(-1, -2));
        return row;
    }

    private TextView label(ViewGroup parent, int size) {
        TextView label = new TextView(this);
        label.setTextSize(size);
        label.setSingleLine(true);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setPadding(dpToPx(4), 0, dpToPx(4), 0);
        parent.addView(label, new LinearLayout.LayoutParams(-2, -2));
        return label;
    }

    private ImageButton toolButton(ViewGroup parent, int id, int icon, View.OnClickListener clicks) {
        ImageButton button = new ImageButton(this);
        button.setId(id);
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(clicks);
        button.setOnTouchListener(new ButtonTouchListener(this, button));
        // With a null parent the button is returned unattached for the caller to place.
        if (parent != null) {
            parent.addView(button, new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48)));
        }
        return button;
    }

    private Button textButton(ViewGroup parent, int id, String text, View.OnClickListener clicks) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        // Keeps labels such as "A−" and "Bookmarks" as written.
        button.setAllCaps(false);
        button.setOnClickListener(clicks);
        if (parent != null) {
            parent.addView(button, new LinearLayout.LayoutParams(-2, -2));
        }
        return button;
    }

    // ---- theme and frames

    public void selectTheme(int index) {
        // The chosen theme button is fully opaque and the rest are dimmed; an index outside the
        // list dims them all.
        for (int i = 0; i < themeLayout.getChildCount(); i++) {
            themeLayout.getChildAt(i).setAlpha(i == index ? 1.0f : 0.6f);
        }
    }

    /**
     * Runs once in makeLayout before any book is loaded and again in openBook; the brightness is
     * applied with it.
     */
    public void applyTheme() {
        SocialCommentEntryPoint theme = currentTheme();
        rootLayout.setBackgroundColor(theme.backgroundColor);
        reflowableControl.changeBackgroundColor(theme.backgroundColor);
        reflowableControl.changeForegroundColor(theme.foregroundColor);
        applyBrightness();
    }

    private void applyBrightness() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The brightness is kept between 0.05 and 1, so 0 from the slider never blanks the screen;
        // it changes this window only.
        params.screenBrightness = (float) Math.max(0.05, Math.min(1.0, setting.brightness));
        getWindow().setAttributes(params);
    }

    /** Lays the search box and the bars out again for the screen as it is now. */
    public void recalcFrames() {
        // The search box is at most 400 dp wide and sits on the right: on a 1080 px screen at
        // density 3, 400 dp is 1200 px, so it takes the full 1080; at density 2 on 1600 px it is
        // 800 wide at x 800.
        int width = Math.min(screenWidth(), dpToPx(400));
        setFrame(searchBox, screenWidth() - width, dpToPx(56), width, screenHeight() - dpToPx(120));
        if (currentPage != null) {
            // The page labels and slider are refreshed too, because the slider maximum and label
            // text depend on the current page.
            processPageMoved(currentPage);
        }
    }

    // ---- pages

    public void handlePageMoved(PageInformation page) {
        // The stamp goes up before any other work so listeners can tell that a move happened.
        pageStamp++;
        currentPage = page;
        processPageMoved(page);
        // The position is saved on every move, so the book reopens here even if the app is killed.
        prefs().edit().putFloat("position_" + bookCode, (float) page.pagePositionInBook).apply();
        // Posted rather than run directly, so BookViewRunnable variant 1 runs after this event has
        // been handled.
        new Handler().post(new BookViewRunnable(this, 1));
    }

    public void processPageMoved(PageInformation page) {
        if (page == null) {
            return;
        }
        // The index is 0-based: pageIndexInBook 0 of 250 shows "1/250".
        pageIndexLabel.setText((page.pageIndexInBook + 1) + "/" + page.numberOfPagesInBook);
        int progress;
        if (reflowableControl.isGlobalPagination()) {
            // With global pagination the slider counts pages: 250 pages give a maximum of 249, so
            // the last page fills it, and 1 page still gives a maximum of 1.
            pageSeekBar.setMax(Math.max(1, page.numberOfPagesInBook - 1));
            progress = page.pageIndexInBook;
        } else {
            // Otherwise the fraction is scaled onto 0..999: 0.5 gives 499.
            progress = (int) (page.pagePositionInBook * 999.0);
        }
        pageSeekBar.setProgress(progress);
        // Kept as the last value set by a page move, as the seek listeners use it.
        lastSeekProgress = progress;
        boolean marked = bookmarkStore.isBookmarked(bookCode, page);
        sideBar.setImageResource(marked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void updatePageState() {
        // getPageInformation can return null before a page is shown; processPageMoved then does
        // nothing.
        processPageMoved(reflowableControl.getPageInformation());
    }

    private void toggleBookmark() {
        PageInformation page = reflowableControl.getPageInformation();
        if (page != null) {
            bookmarkStore.toggleBookmark(bookCode, page);
            // Refreshes the star right away instead of waiting for the next page move.
            processPageMoved(page);
        }
    }

    public void prepareSeek() {
        // Playback and popups stop before the user drags to another place.
        stopPlaying();
        hidePopups();
    }

    // ---- controls and boxes

    public void showControls() {
        topBar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        sideBar.setVisibility(View.VISIBLE);
        pageSeekBar.setVisibility(View.VISIBLE);
        controlsVisible = true;
        isControlsShown = true;
    }

    public void hideControls() {
        // The page slider's own visibility is left unchanged here; showControls and showBaseViews
        // set it back to visible.
        topBar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        sideBar.setVisibility(View.GONE);
        controlsVisible = false;
        isControlsShown = false;
    }

    /** After the list box: the pages, labels and slider come back. */
    public void showBaseViews() {
        reflowableControl.showPages();
        reflowableControl.setVisibility(View.VISIBLE);
        titleLabel.setVisibility(View.VISIBLE);
        authorLabel.setVisibility(View.VISIBLE);
        pageIndexLabel.setVisibility(View.VISIBLE);
        pageSeekBar.setVisibility(View.VISIBLE);
        // The media bar returns only when a media overlay is active.
        mediaBox.setVisibility(mediaOverlayState.mediaOverlayActive ? View.VISIBLE : View.GONE);
        showControls();
    }

    /**
     * Closes the font, theme and search boxes and every popup; the list box is separate and
     * handled by dismissPanels.
     */
    public void hideBoxes() {
        fontBox.setVisibility(View.GONE);
        themeBox.setVisibility(View.GONE);
        searchBox.setVisibility(View.GONE);
        hidePopups();
    }

    public void hidePopups() {
        hideMenuBox();
        hideHighlightBox();
        colorBox.setVisibility(View.GONE);
        noteBox.setVisibility(View.GONE);
        seekBubble.setVisibility(View.GONE);
    }

    public void hideMenuBox() {
        menuBox.setVisibility(View.GONE);
    }

    public void hideHighlightBox() {
        highlightBox.setVisibility(View.GONE);
    }

    /** A tap on the page while a box is open closes the boxes. */
    public void hideOverlay() {
        hideBoxes();
        hideKeyboard();
        isBoxesShown = false;
        overlayShown = false;
    }

    public void hideListBox() {
        listBox.setVisibility(View.GONE);
    }

    /** Closes the list box and every box, e.g. before jumping to a chosen place. */
    public void dismissPanels() {
        // The pages and bars are restored only when the list box was open, so calling this with
        // only boxes open leaves the controls as they are.
        if (isListBoxShown) {
            hideListBox();
            isListBoxShown = false;
            showBaseViews();
        }
        hideOverlay();
    }

    public void prepareNoteBox() {
        // An empty editor when no highlight is selected.
        noteEditor.setText(currentHighlight != null ? currentHighlight.note : "");
        noteBox.setVisibility(View.VISIBLE);
        isBoxesShown = true;
    }

    public void changeHighlightColor(int color) {
        // The colour is kept for the next highlight even when none is selected, and is saved with
        // the settings.
        currentColor = color;
        if (currentHighlight != null) {
            reflowableControl.changeHighlightColor(currentHighlight, color);
        }
        colorBox.setVisibility(View.GONE);
        isBoxesShown = false;
        saveSetting();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The page's tap handler closes open boxes instead of toggling the bars.
        overlayShown = isBoxesShown;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the list box, then any open box, and only then leaves the reader.
        if (isListBoxShown) {
            dismissPanels();
        } else if (isBoxesShown) {
            hideOverlay();
        } else {
            super.onBackPressed();
        }
    }

    // ---- list box

    public void selectListTab(int index) {
        selectedListIndex = index;
        contentListButton.setAlpha(index == 0 ? 1.0f : 0.5f);
        bookmarkListButton.setAlpha(index == 1 ? 1.0f : 0.5f);
        highlightListButton.setAlpha(index == 2 ? 1.0f : 0.5f);
        // The list is rebuilt from scratch on every tab change.
        listLayout.removeAllViews();
        if (index == 0) {
            NavPoints navPoints = reflowableControl.getNavPoints();
            BookViewClickListener clicks = new BookViewClickListener(this, 2);
            // Each contents row has its index in the NavPoints as id, and BookViewClickListener
            // variant 2 reads that id; its indent grows 16 dp per depth level, so depth 2 starts
            // at 40 dp.
            for (int i = 0; i < navPoints.getSize(); i++) {
                NavPoint point = navPoints.getNavPoint(i);
                TextView item = new TextView(this);
                item.setId(i);
                item.setText(point.text);
                item.setPadding(dpToPx(8 + 16 * point.depth), dpToPx(12), dpToPx(8), dpToPx(12));
                item.setOnClickListener(clicks);
                listLayout.addView(item, new LinearLayout.LayoutParams(-1, -2));
            }
        } else if (index == 1) {
            BookViewClickListener deletes = new BookViewClickListener(this, 3);
            SwipeRowActions actions = new SwipeRowActions(this, 26);
            for (PageInformation page : bookmarkStore.getBookmarks(bookCode)) {
                // A bookmark with no chapter title is shown as "Chapter " plus its chapter index.
                String text = TextUtils.isEmpty(page.chapterTitle) ? "Chapter " + page.chapterIndex : page.chapterTitle;
                // The row and its delete button take the bookmark's page index as id and the page
                // as tag.
                listLayout.addView(swipeRow(page.pageIndex, page, text, actions, deletes));
            }
        } else {
            BookViewClickListener deletes = new BookViewClickListener(this, 0);
            SwipeRowActions actions = new SwipeRowActions(this, 0);
            List<Highlight> highlights = reflowableControl.getHighlights();
            for (int i = 0; i < highlights.size(); i++) {
                Highlight highlight = highlights.get(i);
                String text = TextUtils.isEmpty(highlight.note) ? highlight.text : highlight.note;
                // Highlight rows are numbered from 1, so the id minus one is the highlight's index
                // in getHighlights(), and each row is tinted with its highlight colour.
                SwipeGestureLayout row = swipeRow(i + 1, highlight, text, actions, deletes);
                row.setBackgroundColor(highlight.color);
                listLayout.addView(row);
            }
        }
    }

    /** A list row whose delete button (shown by a swipe) has the row's id. */
    private SwipeGestureLayout swipeRow(int id, Object tag, String text, SwipeRowListener actions, View.OnClickListener deletes) {
        SwipeGestureLayout row = new SwipeGestureLayout(this);
        row.setId(id);
        row.tag = tag;
        row.listener = actions;
        TextView label = new TextView(this);
        label.setText(text);
        label.setMaxLines(2);
        label.setEllipsize(TextUtils.TruncateAt.END);
        // The 80 dp right padding keeps the text clear of the delete button that appears on the
        // right.
        label.setPadding(dpToPx(8), dpToPx(12), dpToPx(80), dpToPx(12));
        row.addView(label, new RelativeLayout.LayoutParams(-1, -2));
        Button delete = new Button(this);
        // The delete button shares the row's id, so the delete listener can tell which row was
        // tapped.
        delete.setId(id);
        delete.setText("Delete");
        delete.setVisibility(View.GONE);
        delete.setOnClickListener(deletes);
        RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams(-2, -2);
        deleteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        deleteParams.addRule(RelativeLayout.CENTER_VERTICAL);
        row.addView(delete, deleteParams);
        row.button = delete;
        return row;
    }

    // ---- search

    public void prepareSearch() {
        // Playback stops and every other box closes before the search box is sized; the flag is
        // set so the next tap on the page closes the box rather than toggling the bars.
        stopPlaying();
        hideBoxes();
        recalcFrames();
        isBoxesShown = true;
    }

    public void startSearch() {
        searchBox.setVisibility(View.VISIBLE);
        searchEditor.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchEditor, 0);
    }

    public void onSearchFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            hideKeyboard();
        }
    }

    public void hideKeyboard() {
        InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search editor's window token, which is the same window for the note editor.
        input.hideSoftInputFromWindow(searchEditor.getWindowToken(), 0);
    }

    /** 1 shows the search spinner, 0 hides it. */
    public void showSearchStatus(int status) {
        searchProgress.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    }

    /** Empties the result list on screen; the results stay until a new search brings its first hit. */
    public void clearSearchResults() {
        searchResultLayout.removeAllViews();
    }

    public void cancelSearch(int status) {
        // The status decides whether the spinner stays or goes after the search stops.
        reflowableControl.stopSearch();
        showSearchStatus(status);
    }

    public void hideSearchBox() {
        searchBox.setVisibility(View.GONE);
        hideKeyboard();
        isBoxesShown = false;
    }

    /**
     * status 0: one hit (a row, id 100000 + its index); 1: a chapter with hits is done, the search
     * waits for "search more" (3093); 2: the search is over (3094 closes the box).
     */
    public void addSearchResult(SearchResult result, int status) {
        BookViewClickListener clicks = new BookViewClickListener(this, 1);
        if (status == 0) {
            // numberOfSearched of 1 or less marks the first hit of a new search, so results from
            // the previous search are dropped here.
            if (result.numberOfSearched <= 1) {
                searchResults.clear();
            }
            // The id is 100000 plus the index the result gets in searchResults: the third hit gets
            // 100002 and is stored at index 2.
            Button row = textButton(searchResultLayout, 100000 + searchResults.size(), result.text, clicks);
            row.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            searchResults.add(result);
        } else if (status == 1) {
            // Both status rows turn the spinner off, since the search has paused or ended.
            textButton(searchResultLayout, 3093, "Search more (" + result.numberOfSearched + " found)", clicks);
            showSearchStatus(0);
        } else {
            textButton(searchResultLayout, 3094, "Search finished: " + result.numberOfSearched + " found", clicks);
            showSearchStatus(0);
        }
        // BookViewRunnable variant 4 is posted so it runs after the new row has been added.
        new Handler().post(new BookViewRunnable(this, 4));
    }

    // ---- media overlay and speech

    public void updatePlayButton() {
        // Shows pause only while playing has started and is not paused.
        boolean playing = reflowableControl.isPlayingStarted() && !reflowableControl.isPlayingPaused();
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void refreshPlayState() {
        updatePlayButton();
        // A level of 0.5 puts the bar at 499.
        levelBar.setProgress((int) (mediaOverlayState.level * 999));
    }

    public void stopPlaying() {
        // Stops both the book's media overlay and the speech engine, which may not exist yet if
        // onCreate ended early.
        reflowableControl.stopPlayingParallel();
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        isAutoPlaying = false;
        updatePlayButton();
    }

    // ---- the reading log: as the PDF reader does, each visit is a reading-progress row (inserted on
    // start, its percentage and end time written on stop, for the log the app uploads), and the book
    // becomes the collection's current reading.

    /** The id of this visit's reading-progress row. */
    public long sessionId;

    private com.bit.obtano.AppSingletonComponent component() {
        // The application must be an InjectedApplication whose generated component is an
        // AppSingletonComponent, or this cast fails.
        return (com.bit.obtano.AppSingletonComponent) ((com.bit.obtano.InjectedApplication) getApplication()).generatedComponent();
    }

    /** Percent of the book read: the page shown, else where the last visit stopped. */
    private int percentage() {
        // The saved fraction is used when no page has been shown yet in this visit.
        double position = currentPage != null ? currentPage.pagePositionInBook : prefs().getFloat("position_" + bookCode, 0f);
        // Rounds to the nearest percent: 0.456 gives 46.
        return (int) Math.round(position * 100);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The book is null when onCreate closed the activity early.
        if (book == null) {
            return;
        }
        com.bit.obtano.AppSingletonComponent component = component();
        app.model2.DownloadInfo saved = component.databaseProvider.get().collectionDao()
                .findDownload(bookCode, component.repositoryProvider.get().getReferCode());
        String type = saved == null ? null : saved.getDownloadType();
        app.model2.ReadingProgress progress = new app.model2.ReadingProgress();
        progress.setIssueId(bookCode);
        // The reading types the PDF reader is given for the same download types.
        progress.setIssueType("sample".equals(type) ? "sample_bok" : "rent".equals(type) ? "rent_bok" : "sell_bok");
        progress.setPercentage(percentage());
        // The start time is written in local time with US digits, so the format does not depend on
        // the device language.
        progress.setTimestamp(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        // The end time stays empty until onStop updates this row.
        progress.setEndTime("");
        // The row id returned by insert is kept so onStop can update the same row.
        sessionId = component.databaseProvider.get().readingProgressDao().insert(progress);
    }

    @Override
    protected void onStop() {
        if (book != null) {
            com.bit.obtano.AppSingletonComponent component = component();
            // Leaving the reader makes this book the current reading.
            component.repositoryProvider.get().setCurrentReadingId(bookCode);
            // The percentage is taken now, on the UI thread, and the update runs on the executor
            // with this visit's row id.
            component.executorProvider.get().execute(new data.ProgressUpdateTask(
                    new app.callback.AppDataStore(component.databaseProvider.get(), component.executorProvider.get()), sessionId, percentage()));
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reader view is null when onCreate closed the activity before the layout was built.
        if (reflowableControl != null) {
            stopPlaying();
        }
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            // Frees the speech engine; the bookmark store is closed after it.
            textToSpeech.shutdown();
        }
        if (bookmarkStore != null) {
            bookmarkStore.close();
        }
        super.onDestroy();
    }
}
