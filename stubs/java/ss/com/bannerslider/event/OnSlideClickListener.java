// Stand-in for the BannerSlider library's ss.com.bannerslider.event.OnSlideClickListener (not served by any registry).
package ss.com.bannerslider.event;

/** Told which slide was tapped. */
public interface OnSlideClickListener {
    void onSlideClick(int position);
}
