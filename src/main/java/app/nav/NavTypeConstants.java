/*
 * Shared statics: an array holding Bundle.class and one typeCache instance.
 */
package app.nav;

import android.os.Bundle;

public abstract class NavTypeConstants
{

    public static final Class bundleClasses[] = {
        Bundle.class
    };
    public static final v.e_2 typeCache = new v.e_2();

}
