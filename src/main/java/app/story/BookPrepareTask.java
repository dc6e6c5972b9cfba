/*
 * Background task that unpacks a storybook archive, then hands off to a task that edits and opens
 * it. onPreExecute shows a wait dialog while the context is alive. doInBackground extracts the zip
 * at sourcePath into targetDir, using issueId as the password when the archive is encrypted.
 * onPostExecute dismisses the dialog and, if indexFile now exists, starts a FileReplaceTask that
 * edits the book's index page and then launches the viewer. contextRef, sourcePath, targetDir,
 * issueId, indexFile and book must be set before execute.
 */
package app.story;

import net.lingala.zip4j.exception.ZipException;
import app.core.AppUtils;
import net.lingala.zip4j.ZipFile;
import util.ViewInflater;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.media.session.F_2;

import com.bit.obtano.R;
import com.bit.obtano.model.StorybookItem;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class BookPrepareTask extends AsyncTask {
    public WeakReference contextRef;
    public File indexFile;
    public StorybookItem book;
    public String targetDir;
    public F_2 progressDialog;
    public String sourcePath;
    public String issueId;

    @Override
    public final Object doInBackground(Object[] array) {
        String[] paramArray = (String[]) array;
        // Any ZipException, including a wrong password, is swallowed here; success is judged later
        // only by whether indexFile exists.
        try {
            ZipFile archive =
                new ZipFile(this.sourcePath);

            // The password is set only for encrypted archives, so issueId must be non-null in that
            // case.
            if (archive.isEncrypted()) {
                archive.setPassword(this.issueId.toCharArray());
            }

            archive.extractAll(this.targetDir);
        } catch (ZipException ignored) {
            // ignored
        }
        // Every path returns null, so onPostExecute always receives null.
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String objString = (String) obj;
        F_2 progressRef = this.progressDialog;
        // The dialog can still be null if the context was already gone during onPreExecute.
        if (progressRef != null) {
            progressRef.C();
        }
        // The existence of indexFile is the only success signal; if extraction failed and the file
        // is missing, nothing further happens.
        if (this.indexFile.exists()) {
            Context context = (Context) this.contextRef.get();
            // The weak reference lets the activity be collected during extraction; if it was, the
            // follow-up task is skipped.
            if (context != null) {
                String uniqIdx = this.book.getStorybookUniqIdx();
                FileReplaceTask task = new FileReplaceTask();
                task.contextRef = new WeakReference(context);
                task.issueId = uniqIdx;
                // The search and replacement markup are stored as hex and decoded through
                // AppUtils.decodeHex at runtime.
                task.searchText = AppUtils.decodeHex(
                    "3c212d2d636f70795f72696768742d2d3e");
                task.replacement = AppUtils.decodeHex("3c6d657461206e616d653d22417574686f722220636f6e74656e743d225368617269204265636b657222202f3e3c6d657461206e616d653d224170702d6e616d652220636f6e74656e743d227075626c69736865723130345f626f6f6b34393022202f3e3c6d657461206e616d653d22436f707972696768742220636f6e74656e743d2228432920323031312044756320486162612e20416c6c207269676874732072657365727665642e22202f3e3c6d657461206e616d653d225379732d696f2220636f6e74656e743d223135363231323122202f3e3c6d657461206e616d653d225379732d41737369676e2d4e616d652220636f6e74656e743d227075626c69736865723130345f626f6f6b34393022202f3e");

                // The edited page's path is built from a fixed app data directory, the book's
                // unique index and a decoded file name, not from targetDir.
                String indexPath = ViewInflater.concat("/data/data/com.bit.obtano/obtano/",
                    uniqIdx, AppUtils.decodeHex("2f696e6465782e68746d6c"));
                task.file = new File(indexPath);

                String[] emptyArgs = new String[0];
                // The follow-up task ignores its argument array, so an empty one is enough.
                task.execute(emptyArgs);
            }
        }
    }

    @Override
    public final void onPreExecute() {
        Reference contextRef = this.contextRef;
        Context context = (Context) contextRef.get();
        if (context != null) {
            // The dialog is created lazily, and one that is already set is reused.
            if (this.progressDialog == null) {
                Context contextRef2 = (Context) contextRef.get();
                if (contextRef2 != null) {
                    this.progressDialog = new F_2(contextRef2, null);
                }
            }
            F_2 dialog = this.progressDialog;
            dialog.W(context.getResources().getString(
                    R.string.msg_please_wait_to_initiate_web_engine), true);
        }
    }
}
