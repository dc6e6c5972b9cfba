// Stand-in for the Facebook SDK's CallbackManager interface under the name the shrunk build gave it (sdk.ActivityResultHandler):
// the activity-result entry the login button and screen call.
package sdk;

import android.content.Intent;

public interface ActivityResultHandler {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
