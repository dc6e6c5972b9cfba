// Stand-in for the Navigation UI library's setup holder (androidx.navigation.ui.NavigationUI) under the name the shrunk
// build gave it: the wiring it did is written out at the call site; what is left is its one static value.
package navigationui;

public final class NavigationSetup {
    /** The holder's static value (read when the bottom bar is wired; no flags are set). */
    public static final int value = 0;

    private NavigationSetup() {
    }
}
