/*
 * Shows each file in files as a square row holding its picture and a remove button in the corner.
 * onCreateViewHolder builds the row in code, adding the picture first and the button second, and
 * onBindViewHolder relies on that order to find the button. On bind it gives the button a
 * RemoveClickListener for that position and file, and starts a Glide bitmap load whose
 * BitmapTarget fills the picture. The adapter and its listeners share files, bitmaps and onRemove.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The row list of picked image files (a post's attachments): each row shows the file's picture
 * and a remove button. A removed row leaves {@link #files} at once (see RemoveClickListener), and
 * {@link #onRemove}, when set, is told which file left and from which index. Every decoded
 * picture is kept in {@link #bitmaps} (see BitmapTarget), so the caller can send them.
 */
public final class FileListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * The adapter's own context, used for every Glide load; rows are built with the parent's
     * context instead.
     */
    public final Context context;
    /**
     * Held as passed, not copied, so a removal made through this adapter also shows in the
     * caller's list, and getItemCount follows it.
     */
    public final List<File> files;
    public final List<Bitmap> bitmaps = new ArrayList<>();
    /** Called with (removed file, its old index); null when nobody listens. */
    public Function2<File, Integer, Unit> onRemove;

    public FileListAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The row side is a third of the screen width in pixels: on a screen 1080 pixels wide,
        // each row is 360 by 360.
        int size = context.getResources().getDisplayMetrics().widthPixels / 3;
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so the picture is child 0 and lies under the button.
        row.addView(picture, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ImageView remove = new ImageView(context);
        remove.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        remove.setContentDescription("remove");
        // The button side is a quarter of the row side (90 pixels in the 1080 example), pinned to
        // the top end corner.
        int buttonSize = size / 4;
        row.addView(remove, new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.END));
        return new BindingViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        File file = files.get(position);
        FrameLayout row = (FrameLayout) holder.itemView;
        // Child 1 is the remove button only because onCreateViewHolder adds the picture before it;
        // changing that order breaks this lookup.
        View remove = row.getChildAt(1);
        remove.setOnClickListener(new RemoveClickListener(this, position, file));
        // The picture arrives through BitmapTarget, which also keeps it in bitmaps.
        Glide.with(context).asBitmap().load(file).into(new BitmapTarget(this, holder.binding));
    }
}
