// Stand-in for the Facebook SDK's CallbackManagerImpl.Callback under the name the shrunk build gave it
// (app.request.ResultCallback): the callback kept for one request code.
package app.request;

import android.content.Intent;

public interface ResultCallback {
    boolean onResult(Intent data, int resultCode);
}
