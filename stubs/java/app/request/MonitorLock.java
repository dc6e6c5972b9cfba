// Stand-in for the Facebook SDK's CallbackManagerImpl companion under the name the shrunk build gave it
// (app.request.MonitorLock): only the object the static callback map is locked on.
package app.request;

public final class MonitorLock {
    public final int kind;

    public MonitorLock(int kind) {
        this.kind = kind;
    }
}
