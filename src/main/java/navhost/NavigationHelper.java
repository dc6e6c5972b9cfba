package navhost;

/** The fragment NavController lookup of app.navhelper.NavigationHelper, under the name this package's callers import. */
public class NavigationHelper extends app.navhelper.NavigationHelper {
}
