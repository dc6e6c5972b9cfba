/*
 * A Glide target base that drops the transition. The final override forwards to the one-argument
 * onResourceReady, which subclasses implement along with CustomTarget's onLoadCleared.
 */
package app.image;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Glide target that takes the loaded resource without its transition. */
public abstract class ImageTarget<T> extends CustomTarget<T> {

    public abstract void onResourceReady(T resource);

    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady(resource);
    }
}
