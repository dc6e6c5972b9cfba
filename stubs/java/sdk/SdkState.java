// Stand-in for the Facebook SDK's initialisation state (com.facebook.FacebookSdk) under the name the shrunk build gave it.
// The SDK is never initialised on the host.
package sdk;

public final class SdkState {
    /** 0: not initialised. */
    public static int state = 0;

    private SdkState() {
    }
}
