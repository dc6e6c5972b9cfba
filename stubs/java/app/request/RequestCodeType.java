// Stand-in for the Facebook SDK's request code offsets (com.facebook.internal.CallbackManagerImpl.RequestCodeOffset) under
// the name the shrunk build gave it: each SDK activity result comes back with 0xface plus its offset.
package app.request;

public enum RequestCodeType {
    Login(0),
    /**
     * Only two offsets; the SDK's RequestCodeOffset has more.
     */
    Share(1);

    private static final int BASE = 0xface;

    private final int offset;

    RequestCodeType(int offset) {
        this.offset = offset;
    }

    public int toRequestCode() {
        return BASE + offset;
    }
}
