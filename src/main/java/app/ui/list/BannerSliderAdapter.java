/*
 * Feeds a list of banners to the banner slider and loads each banner's photo into its slide with
 * Glide. The Glide context comes from the image loading service registered on Slider, which must
 * be a ContextHolder. That service therefore has to be set on Slider before any slide binds.
 */
package app.ui.list;

import android.content.Context;

import com.bit.obtano.model.HomeBanner;
import com.bit.obtano.service.ContextHolder;
import com.bumptech.glide.Glide;

import java.util.List;

import ss.com.bannerslider.ImageLoadingService;
import ss.com.bannerslider.Slider;
import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public final class BannerSliderAdapter extends SliderAdapter {

    /**
     * May be null, in which case the slider shows no slides.
     */
    public final List<HomeBanner> slides;

    public BannerSliderAdapter(List<HomeBanner> slides) {
        this.slides = slides;
    }

    @Override
    public int getItemCount() {
        return slides != null ? slides.size() : 0;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        // The slider only asks for positions below getItemCount(), which is zero for a null list,
        // so slides is not null here.
        HomeBanner banner = slides.get(position);
        final String imagePath = banner.getPhoto();
        // A banner with no photo leaves the slide's image view as it was.
        if (imagePath != null) {
          final ImageLoadingService imageLoadingService = Slider.getImageLoadingService();
          final Context context = ((ContextHolder) imageLoadingService).context;
          Glide.with(context)
              .load(imagePath)
              .into(imageSlideViewHolder.imageView);
        }
    }
}
