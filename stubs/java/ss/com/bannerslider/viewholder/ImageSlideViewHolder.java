// Stand-in for the BannerSlider library's ss.com.bannerslider.viewholder.ImageSlideViewHolder (not served by any registry).
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

/** Holds the image view of one slide. */
public class ImageSlideViewHolder {
    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
