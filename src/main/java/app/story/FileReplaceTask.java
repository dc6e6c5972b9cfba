/*
 * Background task that rewrites a text file, replacing every occurrence of searchText with
 * replacement, and then opens the story viewer. doInBackground reads the whole file, substitutes,
 * and writes the result back. onPostExecute then starts StoryViewActivity with issueId as the
 * issue_id extra, provided the file exists and the context is still alive.
 */
package app.story;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.bit.obtano.reader.story.StoryViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class FileReplaceTask extends AsyncTask {
    public WeakReference contextRef;
    public File file;
    public String issueId;
    public String replacement;
    public String searchText;

    @Override
    public final Object doInBackground(Object[] array) {
        String[] paramArray = (String[]) array;
        String readResult = "";
        File fileRef = this.file;
        try {
            FileInputStream stream = new FileInputStream(fileRef);
            // Decodes with the platform default charset; the FileWriter below encodes with the
            // same default.
            InputStreamReader reader = new InputStreamReader(stream);
            // The buffer is sized to the stream's available byte count and is at least 1, so an
            // empty file still gets a valid buffer; the loop reads to end of stream either way.
            char[] chars = new char[Math.max(stream.available(), 1)];
            StringBuilder builder = new StringBuilder();
            int count;
            // Only count chars are appended on each pass, so a short final read adds no leftover
            // buffer data.
            while ((count = reader.read(chars)) != -1) {
                builder.append(chars, 0, count);
            }
            stream.close();
            // Multi-byte text decodes to fewer chars than the byte count
            readResult = builder.toString();
        } catch (IOException ignored) {
            // A read failure returns before any write, leaving the file untouched and skipping the
            // launch's success check on content.
            return null;
        }

        // String.replace substitutes all literal matches, not regex; with no match the text is
        // written back unchanged.
        String replaced = readResult.replace(this.searchText, this.replacement);
        File fileRef2 = this.file;
        try {
            // FileWriter truncates the file before writing; write errors are only printed, and
            // onPostExecute still runs.
            FileWriter writer = new FileWriter(fileRef2);
            writer.write(replaced);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String message = (String) obj;
        // The viewer launches as long as the file exists, whether or not the write succeeded.
        if (this.file.exists()) {
            Context context = (Context) this.contextRef.get();
            if (context != null) {
                Intent intent = new Intent(context, StoryViewActivity.class);
                intent.putExtra("issue_id", this.issueId);
                context.startActivity(intent);
            }
        }
    }
}
