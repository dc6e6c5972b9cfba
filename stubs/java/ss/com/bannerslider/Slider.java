// Stand-in for the BannerSlider library's ss.com.bannerslider.Slider (not served by any registry).
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * A banner slider that shows one slide at a time in an image view. showNext() moves to the next
 * slide (back to the first after the last only when looping); a tap reports the shown slide.
 */
public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;

    private final ImageView imageView;
    private SliderAdapter adapter;
    private OnSlideClickListener onSlideClickListener;
    private boolean loopSlides;
    private int position;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One image view shows the current slide; the library slider also swipes, draws indicators
        // and can advance on a timer.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(v -> {
            if (onSlideClickListener != null && adapter != null && adapter.getItemCount() > 0) {
                onSlideClickListener.onSlideClick(position);
            }
        });
    }

    /** Sets the image loading service the slides' adapters use; called once at start. */
    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        this.position = 0;
        bindCurrent();
    }

    public SliderAdapter getAdapter() {
        return adapter;
    }

    public void setLoopSlides(boolean loopSlides) {
        this.loopSlides = loopSlides;
    }

    public void setOnSlideClickListener(OnSlideClickListener listener) {
        this.onSlideClickListener = listener;
    }

    public int getCurrentSlidePosition() {
        return position;
    }

    public void setSelectedSlide(int position) {
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            this.position = position;
            bindCurrent();
        }
    }

    /** Moves to the next slide; past the last one only when looping. */
    public void showNext() {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (position + 1 < adapter.getItemCount()) {
            position++;
        } else if (loopSlides) {
            position = 0;
        } else {
            return;
        }
        bindCurrent();
    }

    private void bindCurrent() {
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView));
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
