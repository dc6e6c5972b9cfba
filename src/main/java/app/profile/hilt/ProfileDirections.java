/*
 * Holds no state; the int constructor ignores its argument and only runs the private one.
 */
package app.profile.hilt;

public final class ProfileDirections {
    private ProfileDirections() {
    }

    public ProfileDirections(int i) {
        this();
    }
}
