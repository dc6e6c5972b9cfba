/*
 * An ImageView subclass that has only the two-argument constructor, which XML inflation calls. It
 * adds no drawing or behaviour of its own.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view the reader's page views build on (MirrorView flips its drawing and touches
 * horizontally).
 */
public class BaseView extends ImageView {
    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
