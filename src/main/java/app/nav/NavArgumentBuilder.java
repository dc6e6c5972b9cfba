/*
 * Mutable holder for a navigation argument's type, nullability and default.
 */
package app.nav;

public final class NavArgumentBuilder
{

    public Object defaultValue;
    public boolean defaultValuePresent;
    public boolean nullable;
    public NavType type;

    public NavArgumentBuilder()
    {
    }
}
