// Stand-in for the BannerSlider library's ss.com.bannerslider.ImageLoadingService (not served by any registry).
package ss.com.bannerslider;

import android.widget.ImageView;

/**
 * Loads the slide images of a banner slider; the app hands its implementation to the slider once.
 */
public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
