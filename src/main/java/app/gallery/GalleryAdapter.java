/*
 * Base for image-list adapters: it holds the click callback and the data passed to it, and leaves
 * binding to subclasses. ListAdapter uses diffCallback to work out which rows change when a new
 * list is submitted.
 */
package app.gallery;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

/**
 * A list of a post's images. A tap on one calls {@link #onImageClick} with (images, label, index).
 */
public abstract class GalleryAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    public Function3 onImageClick;
    public ArrayList images;
    public String label;

    protected GalleryAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
