/*
 * Unzips a storybook archive off the main thread with AsyncTask, then opens the story screen.
 * onPreExecute builds progressDialog from the activity while it is still there. doInBackground
 * extracts zipPath into extractPath. onPostExecute closes the dialog and then shows a failure
 * toast or starts the story screen. The activity is held only through a WeakReference, so the task
 * does not keep a closed screen alive, and each UI callback fetches it again.
 */
package storybook;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.media.session.F_2;
import android.widget.Toast;

import com.bit.obtano.R;
import com.bit.obtano.model.StorybookItem;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Unpacks a downloaded storybook ("<fileName>.zip", locked with the issue key) into its folder and
 * then opens the story screen on it. The caller sets every field before execute.
 */
public final class StorybookExtractTask extends AsyncTask<String, Void, Boolean> {

    /** The story screen, started by name: it is not part of every build. */
    public static final String STORY_SCREEN = "com.bit.obtano.reader.story.StoryViewActivity";

    public WeakReference<Activity> activityRef;
    public StorybookItem item;
    public String key;
    public String zipPath;
    public String extractPath;
    public File extractDir;
    public F_2 progressDialog;

    @Override
    protected void onPreExecute() {
        // Without an activity no dialog is made, and onPostExecute skips closing it because the
        // field stays null.
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null) {
            progressDialog = new F_2(activity, null);
            progressDialog.W(activity.getResources().getString(R.string.msg_please_wait_to_initiate_web_engine), true);
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ZipFile archive = new ZipFile(zipPath);
            // The key is applied only when the archive reports encryption and a key was given. An
            // unencrypted archive is extracted as is.
            if (archive.isEncrypted() && key != null) {
                archive.setPassword(key.toCharArray());
            }
            // Runs on the background thread, so large archives do not block the UI.
            archive.extractAll(extractPath);
            return Boolean.TRUE;
        } catch (ZipException e) {
            return Boolean.FALSE;
        }
    }

    @Override
    protected void onPostExecute(Boolean extracted) {
        // The dialog is closed before the activity check, so it goes away even when the screen is
        // gone.
        if (progressDialog != null) {
            progressDialog.C();
        }
        Activity activity = activityRef == null ? null : activityRef.get();
        // A collected or finishing activity gets neither a toast nor a new screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Null and false both count as failure.
        if (!Boolean.TRUE.equals(extracted)) {
            Toast.makeText(activity, "The storybook could not be opened.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The target is named by a string, and resolveActivity below reports whether a matching
        // screen is installed before any start is attempted.
        Intent intent = new Intent().setClassName(activity, STORY_SCREEN);
        // The extra carries the item's file name, or null when there is no item.
        intent.putExtra("issue_id", item == null ? null : item.getFileName());
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, "Storybooks cannot be read in this version.", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }
}
