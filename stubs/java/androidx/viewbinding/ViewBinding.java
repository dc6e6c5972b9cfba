// Stand-in for androidx.viewbinding.ViewBinding (not served here): the interface generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
