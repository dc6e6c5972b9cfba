/*
 * Shows a screen of four images, loading the first from a drawable resource through Glide.
 * onCreateView checks that all four views exist and builds the binding. It then attaches a
 * ChooseCartoonClickListener to the fourth, second and third images, with codes 0, 1 and 2
 * respectively. A missing view makes it throw NullPointerException carrying that view's resource
 * name.
 */
package com.bit.obtano.ui.fragment;

import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.viewbinding.ViewBindings;
import fragments.BaseFragment;
import com.bit.obtano.databinding.FragmentChooseCartoonBinding;

public class ChooseCartoonFragment extends BaseFragment {
    
    public FragmentChooseCartoonBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2131558555, container, false);
        // Id of the first view found missing, reported in the exception below
        int missingId = 2131362051;
        // missingId moves to the next id just before each lookup, so after a failed lookup it
        // still holds the absent view's id; for example, it holds 2131362083 when the third image
        // is missing.
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(layout, 2131362051);
        if (imageView1 != null) {
            missingId = 2131362082;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(layout, 2131362082);
            if (imageView2 != null) {
                missingId = 2131362083;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(layout, 2131362083);
                
                if (imageView3 != null) {
                	missingId = 2131362091;
                	ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(layout, 2131362091);
                	
                    if (imageView4 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) layout;
                        binding = new FragmentChooseCartoonBinding(constraintLayout, imageView1, imageView2, imageView3, imageView4);
                        // Loads the header image into the first view
                        RequestManager glideRequestManager = Glide.with(this);
                        Resources resources = this.getResources();
                        // A null theme loads the drawable without theme attributes. Glide is then
                        // given the Drawable object itself rather than a resource id.
                        Drawable img = ResourcesCompat.getDrawable(resources, 2131230862, null);
                        RequestBuilder builder = glideRequestManager.as(Drawable.class).load(img);
                        // NONE stops Glide from writing this image to its disk cache; the source
                        // is already an in-memory drawable.
                        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
                        ((RequestBuilder) builder.apply(new RequestOptions().diskCacheStrategy(strategy))).into((ImageView) binding.imageView1);
                        ((ImageView) binding.imageView4).setOnClickListener(new ChooseCartoonClickListener(this, 0));
                        ((ImageView) binding.imageView2).setOnClickListener(new ChooseCartoonClickListener(this, 1));
                        ((ImageView) binding.imageView3).setOnClickListener(new ChooseCartoonClickListener(this, 2));
                        return (ConstraintLayout) binding.root;
                    }
                }
            }
        }
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onDestroyView() {
        // Clearing the binding after the view is destroyed lets the view tree be collected while
        // the fragment instance survives.
        this.binding = null;
        super.onDestroyView();
    }
}
