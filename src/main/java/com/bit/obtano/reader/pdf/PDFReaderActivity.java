/*
 * Shows a protected PDF issue with the Radaee reader library and records reading progress.
 * onCreate picks a stream or a local file, derives the password and opens a Document;
 * reportOpenError then either starts OpenDocumentTask or closes the document and finishes. onStart
 * inserts a progress row and keeps its id in sessionId, and onStop stores the current page and
 * queues an update of that row with the read percentage. Saving state bundles the document and
 * clears the field, and onRestoreInstanceState or onResume bring it back.
 */
package com.bit.obtano.reader.pdf;

import app.core.AppUtils;
import app.core.NotificationChannelWrapper;
import app.core.SessionPrefs;
import data.ProgressUpdateTask;
import app.callback.AppDataStore;
import app.model2.ReadingProgress;
import app.review.ui.DismissListener;
import app.sync.CheckoutViewModel;

import kotlin.jvm.internal.Reflection;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.App;
import com.bit.obtano.R;
import com.radaee.pdf.Document;
import com.radaee.pdf.Global;
import com.radaee.pdf.Page;
import com.radaee.reader.PDFLayoutView;
import com.radaee.reader.PDFViewController;
import com.radaee.util.BackPressedListener;
import com.radaee.util.PDFAssetStream;
import com.radaee.util.PDFHttpStream;
import com.radaee.util.RadaeePluginCallback;
import com.radaee.view.ILayoutView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class PDFReaderActivity extends InjectingReaderActivity implements ILayoutView.PDFLayoutListener, BackPressedListener {
    @Inject
    NotificationChannelWrapper readerInitializer;

    @Inject
    SessionPrefs pageStore;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Used by the "don't save" dialog button; it calls super.onBackPressed directly, so the
     * unsaved-changes check in onBackPressed is not repeated.
     */
    public static void backPressedViaSuper(PDFReaderActivity activity) {
        activity.backPressed();
    }

    /**
     * Used by the "save" dialog button: writes the PDF through the controller and then leaves
     * without asking again.
     */
    public static void saveAndBackPressed(PDFReaderActivity activity) {
        activity.viewController.savePDF();
        activity.backPressed();
    }

    /**
     * Last query reported to the plugin callback; starts empty so the first non-empty search is
     * always reported.
     */
    public String lastFindQuery = "";
    /**
     * Guards didShowReader so the plugin hears about the first rendered page only once.
     */
    public boolean readerShown = false;

    public PDFAssetStream assetStream = null;
    public PDFHttpStream httpStream = null;

    public Document document = null;//pdf document.

    public RelativeLayout rootLayout = null;//root of this page.

    public PDFLayoutView layoutView = null;//layout view

    public PDFViewController viewController = null;//Shortcut tool.

    public String issueId, readingIssueType, downloadType;

    /**
     * When true, onSaveInstanceState moves the document into the bundle.
     */
    public boolean needsSave = false;

    public CheckoutViewModel viewModel;
    /**
     * Row id returned by the insert in onStart; onStop updates the same row.
     */
    public long sessionId;

    /**
     * Time of the last back press that showed the exit hint; 0 at first, so the first press only
     * shows the toast.
     */
    public long lastBackPressTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        window.addFlags(128);

        // Runs before the reader layout is inflated and before any Document is created.
        Global.Init(this);
        rootLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.reader, null);
        layoutView = rootLayout.findViewById(R.id.vlayout);
        final RadaeePluginCallback callback = RadaeePluginCallback.getInstance();
        callback.willShowReader();

        // Without the cache the progress overlay is hidden at once instead of waiting for
        // OnPDFPageRendered.
        if (!Global.cacheEnabled) {
            rootLayout.findViewById(R.id.rlProgress).setVisibility(View.GONE);
        }

        readerInitializer.cancelNotification();

        Intent intent = getIntent();
        String BMPFormat = intent.getStringExtra("BMPFormat");
        // Only "RGB_565" and "ARGB_4444" change the bitmap format; any other value keeps the
        // view's default.
        if (BMPFormat != null) {
            if (BMPFormat.compareTo("RGB_565") == 0)
                layoutView.PDFSetBmpFormat(Bitmap.Config.RGB_565);
            else if (BMPFormat.compareTo("ARGB_4444") == 0)
                layoutView.PDFSetBmpFormat(Bitmap.Config.ARGB_4444);
        }

        issueId = intent.getStringExtra("issue_id");


        Global.def_view = 3;
        // Issue ids starting with "JCT" use a different default view mode; all others use mode 3.
        if (!TextUtils.isEmpty(issueId) && issueId.startsWith("JCT")) {
            Global.def_view = 0;
        }

        readingIssueType = intent.getStringExtra("reading_issue_type");
        downloadType = intent.getStringExtra("download_type");
        String prefix = intent.getStringExtra("issue_prefix");
        String keyHash = intent.getStringExtra("issue_keyhash");
        // Tries in turn issueId plus App.Title, then the "s", "m" and "l" suffixes, and stops at
        // the first existing file; if none exists it falls back to issueId + ".pdf" without
        // checking, so a missing file surfaces as an open error.
        String path = "/data/data/com.bit.obtano/obtano/" + issueId + App.Title + ".pdf";
        File tempFile = new File(path);
        if (!tempFile.exists()) {
            path = "/data/data/com.bit.obtano/obtano/" + issueId + "s.pdf";
            tempFile = new File(path);
            if (!tempFile.exists()) {
                path = "/data/data/com.bit.obtano/obtano/" + issueId + "m.pdf";
                tempFile = new File(path);
                if (!tempFile.exists()) {
                    path = "/data/data/com.bit.obtano/obtano/" + issueId + "l.pdf";
                    tempFile = new File(path);
                    if (!tempFile.exists()) {
                        path = "/data/data/com.bit.obtano/obtano/" + issueId + ".pdf";
                    }
                }
            }
        }

        // Without a key hash the password comes from the prefix alone; with one, both are used.
        String pass = "";
        if (TextUtils.isEmpty(keyHash)) {
            pass = AppUtils.getPassword(prefix);
        } else {
            pass = AppUtils.getPasswordWithKeyHash(prefix, keyHash);
        }

        String assetPath = intent.getStringExtra("PDFAsset");
        String httpUrl = intent.getStringExtra("PDFHttp");

        int ret = -100;

        // Sources are tried in order: HTTP URL, then bundled asset, then local file; the path is
        // never empty, so the file branch runs whenever both extras are empty.
        if (!TextUtils.isEmpty(httpUrl)) {
            httpStream = new PDFHttpStream();
            httpStream.open(httpUrl);
            document = new Document();
            ret = document.OpenStream(httpStream, pass);
            reportOpenError(ret);
        } else if (!TextUtils.isEmpty(assetPath)) {
            assetStream = new PDFAssetStream();
            assetStream.open(getAssets(), assetPath);
            document = new Document();
            ret = document.OpenStream(assetPath, assetStream, pass);
            reportOpenError(ret);
        } else if (!TextUtils.isEmpty(path)) {
            document = new Document();

            // Sample downloads are opened with no password; every other local file gets the
            // derived one.
            if ("sample".equals(downloadType)) {
                ret = document.Open(path, null);
            } else {
                ret = document.Open(path, pass);
            }
            reportOpenError(ret);
        }
        setContentView(rootLayout);
        ViewModelProvider viewModel1 = new ViewModelProvider(this);
        this.viewModel = (CheckoutViewModel) viewModel1.get(CheckoutViewModel.class);
    }

    /**
     * 0 is the only success code: it starts OpenDocumentTask and returns; -1, -2, -3 and -10 each
     * select their own message, any other code gets the unknown-error message, and all failures
     * end in showMessageAndFinish.
     */
    public final void reportOpenError(int ret) {
        String msg;
        switch (ret) {
            case -2:
                msg = getString(R.string.file_bad);
                break;
            case -3:
                msg = getString(R.string.file_password_error);
                break;
            case -1:
                msg = getString(R.string.file_open_err);
                break;
            case 0:
                new OpenDocumentTask(this, false).execute();
                return;
            case -10:
                msg = getString(R.string.file_not_support);
                break;
            default:
                msg = getString(R.string.file_open_unknown);
                break;
        }
        showMessageAndFinish(msg);
    }

    /**
     * Must only be called after document was assigned, because it closes and clears it before
     * finishing.
     */
    public final void showMessageAndFinish(String message) {
        document.Close();
        document = null;
        Toast.makeText(PDFReaderActivity.this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public final void onBackPressed() {
        // A null controller means the document never finished opening, so the back press goes
        // straight to the save check and then to super.
        if (viewController == null || viewController.OnBackPressed()) {
            if (PDFViewController.getFileState() == 1) {
                // With AUTOMATIC_SAVE the file is saved silently; without it the user chooses in a
                // dialog.
                if (!getIntent().getBooleanExtra("AUTOMATIC_SAVE", false)) {
                    TextView view = new TextView(this);
                    view.setText(R.string.save_notify);
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.Notification)
                            .setView(view)
                            .setPositiveButton(R.string.save, new ReaderDialogListener(0, this))
                            .setNegativeButton(R.string.no_save, new ReaderDialogListener(1, this))
                            .show();
                    // Returning here defers leaving until a dialog button calls saveAndBackPressed
                    // or backPressedViaSuper.
                    return;
                } else {
                    viewController.savePDF();
                }
            }
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Back must be pressed twice within 2000 ms: a first press at 10000 ms records the
                // time, and a second at 11500 ms passes because 12000 > 11500, saving the reading
                // id and running onBackPressed.
                if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                    pageStore.setCurrentReadingId(issueId);
                    onBackPressed();
                } else {
                    Toast.makeText(PDFReaderActivity.this, "Press the 'Back' button again to exit.", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                }
                return true;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) { // Turn page when tapping the volume key.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Volume up scrolls one page back and volume down one page forward from the
                // current page.
                layoutView.PDFScrolltoPage((layoutView != null ? layoutView.PDFGetCurrPage() : -1) - 1);
                return true;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                layoutView.PDFScrolltoPage((layoutView != null ? layoutView.PDFGetCurrPage() : -1) + 1);
                return true;
            }
        }

        // Any other key or action is reported as not handled.
        return false;
    }

    /**
     * BackPressedListener callback from the controller; skips this class's own onBackPressed
     * logic.
     */
    @Override
    public final void backPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The document is null here when onSaveInstanceState moved it into the bundle, so it is
        // rebuilt from the bundle together with the view and controller.
        if (document == null) {
            document = Document.BundleRestore(savedInstanceState);
            layoutView.PDFOpen(document, this);
            viewController = new PDFViewController(rootLayout, layoutView);
            viewController.setBackPressedListener(this);
            // Set so that the restored document is bundled again on the next save.
            needsSave = true;
        }
        // Scroll position is restored in both cases, whether or not the document had to be
        // rebuilt.
        layoutView.BundleRestorePos(savedInstanceState);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        viewController.onConfigChanged();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (TextUtils.isEmpty(readingIssueType))
            readingIssueType = "";


        ReadingProgress readingProgress = new ReadingProgress();
        readingProgress.setIssueId(issueId);
        readingProgress.setIssueType(readingIssueType);

        // The current page is zero-based (-1 without a view), so one is added: page index 9 in a
        // 40-page file gives 10 / 40 * 100 = 25 percent.
        int pageNo = layoutView != null ? layoutView.PDFGetCurrPage() : -1;
        pageNo++;

        int percentage = (int) Math.round((double) pageNo / document.GetPageCount() * 100);

        readingProgress.setPercentage(percentage);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        readingProgress.setTimestamp(df.format(new Date()));
        readingProgress.setEndTime("");

        // The returned row id is kept so onStop updates this same session instead of adding a new
        // one.
        this.sessionId = viewModel.repository.database.readingProgressDao().insert(readingProgress);
    }

    @Override
    public final void onStop() {
        // Saves the zero-based current page under refer code + issue id; OpenDocumentTask reads it
        // back the next time this issue opens.
        pageStore.bookPrefs.edit().putInt(pageStore.getReferCode() + issueId, layoutView != null ? layoutView.PDFGetCurrPage() : -1).apply();
        pageStore.setCurrentReadingId(issueId);

        int pageNo = layoutView != null ? layoutView.PDFGetCurrPage() : -1;
        pageNo++;

        int percentage = (int) Math.round((double) pageNo / document.GetPageCount() * 100);

        CheckoutViewModel checkoutViewModel = this.viewModel;
        long session_id = sessionId;

        AppDataStore repository = checkoutViewModel.repository;
        // The progress update runs on the repository's executor rather than on the main thread.
        repository.executor.execute(new ProgressUpdateTask(repository, session_id, percentage));

        super.onStop();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        layoutView.BundleSavePos(outState);
        // After bundling, the field is cleared so onDestroy does not close a document the bundle
        // now carries; onResume or onRestoreInstanceState fetch it again.
        if (needsSave && document != null) {
            Document.BundleSave(outState, document);
            document = null;
        }
    }

    @Override
    public final void onDestroy() {
        final RadaeePluginCallback callback = RadaeePluginCallback.getInstance();
        callback.willCloseReader();

        if (viewController != null)
            viewController.onDestroy();
        // The view is closed before the document it shows, and the streams are closed only after
        // the document that reads from them.
        if (document != null) {
            layoutView.PDFClose();
            document.Close();
            document = null;
        }
        if (assetStream != null) {
            assetStream.close();
            assetStream = null;
        }
        if (httpStream != null) {
            httpStream.close();
            httpStream = null;
        }
        // Temporary files are removed before super.onDestroy, and the plugin's didCloseReader is
        // sent last.
        Global.RemoveTmp();
        super.onDestroy();
        callback.didCloseReader();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Picks up the document still held by the layout view after the field was cleared in
        // onSaveInstanceState.
        if (document == null) {
            document = layoutView.PDFGetDoc();

        }
    }

    @Override
    public final void OnPDFAnnotTapped(int pageNo, Page.Annotation annot) {
        if (viewController != null) {
            viewController.OnAnnotTapped(annot);
        }
        if (annot != null) {
            RadaeePluginCallback callback = RadaeePluginCallback.getInstance();
            callback.onAnnotTapped(annot);
        }
    }

    @Override
    public final void OnPDFBlankTapped() {
        if (viewController != null) {
            viewController.OnBlankTapped();
        }
        RadaeePluginCallback callback = RadaeePluginCallback.getInstance();
        callback.onBlankTapped(layoutView.PDFGetCurrPage());
    }

    @Override
    public final boolean OnPDFDoubleTapped(float x, float y) {
        return true;
    }

    @Override
    public final void OnPDFLongPressed(float x, float y) {
        RadaeePluginCallback callback = RadaeePluginCallback.getInstance();
        callback.onLongPressed(layoutView.PDFGetCurrPage(), x, y);
    }

    @Override
    public final void OnPDFOpen3D(String js) {
        Toast.makeText(this, R.string.pdf_act_3d, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void OnPDFOpenAttachment(String path) {
        Toast.makeText(this, R.string.pdf_act_attach, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void OnPDFOpenJS(String js) {
        Toast.makeText(this, R.string.pdf_act_jscript, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void OnPDFOpenMovie(String video) {
        Toast.makeText(this, R.string.pdf_act_video, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void OnPDFOpenSound(int[] sample, String mime) {
        Toast.makeText(this, R.string.pdf_act_audio, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void OnPDFOpenURI(String uri) {
        // Any exception from startActivity, such as no app handling the URI, shows a toast with
        // the URI instead.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.pdf_act_uri) + uri, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void OnPDFPageChanged(int pageno) {
        if (viewController != null) {
            viewController.OnPageChanged(pageno);
        }
        RadaeePluginCallback callback = RadaeePluginCallback.getInstance();
        callback.didChangePage(pageno);
    }

    @Override
    public final void OnPDFPageDisplayed(Canvas canvas, ILayoutView.IVPage ivPage) {
    }

    @Override
    public final void OnPDFPageModified(int pageno) {
        if (viewController != null) {
            viewController.onPageModified(pageno);
        }
    }

    @Override
    public final void OnPDFPageRendered(ILayoutView.IVPage pages) {
        // The plugin is told once that the reader is showing, but the progress overlay is hidden
        // on every render.
        if (!readerShown) {
            RadaeePluginCallback callback = RadaeePluginCallback.getInstance();
            callback.didShowReader();
            readerShown = true;
        }
        findViewById(R.id.rlProgress).setVisibility(View.GONE);
    }

    @Override
    public final void OnPDFSearchFinished(boolean found) {
        // Repeated searches for the same query report to the plugin only once; a new query is
        // reported with its found result.
        if (!lastFindQuery.equals(viewController.getFindQuery())) {
            lastFindQuery = viewController.getFindQuery();
            RadaeePluginCallback callback = RadaeePluginCallback.getInstance();
            callback.didSearchTerm(lastFindQuery, found);
        }
    }

    @Override
    public final void OnPDFSelectEnd(final String text) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.annot_menu, null);
        final RadioGroup selection_group = view.findViewById(R.id.group_sel);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setPositiveButton(R.string.copy, new ReaderSelectionListener(this, selection_group, text));
        dialog.setNegativeButton(R.string.cancel, new DismissListener(1));
        dialog.setTitle(R.string.select_menu);
        // Not cancellable, so the dialog closes only through Copy, which ends the selection, or
        // Cancel.
        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.create().show();
    }

    @Override
    public final void OnPDFZoomEnd() {

    }

    @Override
    public final void OnPDFZoomStart() {

    }

}
