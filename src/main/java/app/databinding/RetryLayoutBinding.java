package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class RetryLayoutBinding implements ViewBinding {

    public final View root;
    public final LinearLayout retryLayout;

    public RetryLayoutBinding(LinearLayout p0) {
        this.root = p0;
        this.retryLayout = p0;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
