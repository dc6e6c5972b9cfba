/*
 * Both methods return the class they are given unchanged. classOf only forwards to forClass, so a
 * call through either name yields the same Class object.
 */
package reflect;

import androidx.lifecycle.ViewModel;

/**
 * Gives ViewModelProvider.get the Java class of a view model (the shrunk code went through a
 * Kotlin class reference and back). forClass and classOf are the two names callers use.
 */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static <T extends ViewModel> Class<T> forClass(Class<T> modelClass) {
        return modelClass;
    }

    public static <T extends ViewModel> Class<T> classOf(Class<T> modelClass) {
        return forClass(modelClass);
    }
}
