// Stand-in for the Facebook SDK's exception (com.facebook.FacebookException) under the name the shrunk build gave it.
package sdk;

import com.facebook.FacebookException;

public class SdkException extends FacebookException {
    public SdkException(String message) {
        super(message);
    }
}
