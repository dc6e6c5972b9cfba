// Stand-in for the BannerSlider library's ss.com.bannerslider.adapters.SliderAdapter (not served by any registry).
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/** Supplies the slides of a banner slider: how many, and the image of each. */
public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);
}
