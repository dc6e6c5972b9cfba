/*
 * Shows the pictures picked for a new post in a RecyclerView. The ListAdapter diffs the submitted
 * files, while the separate files list is the full pick list; it drives the "+N" count and is
 * handed to the tap callback. Each bind loads the thumbnail with Glide and wires a tap to
 * imageSelectionCallback and a long press to actionCallback. Both callbacks are read at tap time,
 * so they may be set after construction.
 */
package app.social.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPostBinding;

import com.bit.obtano.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The pictures picked for a new post, as cells of the post picture grid ("grid") or one under
 * another (any other layout). A tap hands (pictures, files, position) to imageSelectionCallback.
 */
public final class ThumbnailAdapter extends ListAdapter<File, ThumbnailAdapter.Holder> {
    public final String layoutType;
    public final List<File> files;
    public Function3 imageSelectionCallback;
    /** Told the position of a cell whose picture is removed (long press). */
    public Function1 actionCallback;

    public ThumbnailAdapter(String layoutType, List<File> files) {
        super(new DiffUtil.ItemCallback<File>() {
            @Override
            public boolean areItemsTheSame(@NonNull File oldItem, @NonNull File newItem) {
                // Two entries are the same picture when their paths match.
                return Objects.equals(oldItem.getPath(), newItem.getPath());
            }

            @Override
            public boolean areContentsTheSame(@NonNull File oldItem, @NonNull File newItem) {
                // Contents match when size and modification time match. File reports 0 for both on
                // a missing file, so two missing files at one path compare equal.
                return oldItem.length() == newItem.length() && oldItem.lastModified() == newItem.lastModified();
            }
        });
        this.layoutType = layoutType;
        this.files = files;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        File file = getItem(position);
        ItemPostBinding binding = holder.binding;
        // The last visible cell tells how many more pictures there are beyond the five shown.
        int more = files.size() - getItemCount();
        if ("grid".equals(layoutType) && position == getItemCount() - 1 && more > 0) {
            binding.moreOverlay.setVisibility(View.VISIBLE);
            binding.moreCountText.setText("+" + more);
        } else {
            // Cells are recycled, so every other cell must hide the overlay explicitly.
            binding.moreOverlay.setVisibility(View.GONE);
        }
        Glide.with(binding.thumbnail).load(file).centerCrop()
                .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
                .into(binding.thumbnail);
        binding.cardView.setOnClickListener(v -> {
            if (imageSelectionCallback != null) {
                // The position is read at tap time, not captured at bind, so it stays right after
                // items move.
                imageSelectionCallback.invoke(files, files, holder.getBindingAdapterPosition());
            }
        });
        binding.cardView.setOnLongClickListener(v -> {
            if (actionCallback != null) {
                actionCallback.invoke(holder.getBindingAdapterPosition());
                // Returning true consumes the long press; without a callback the press falls
                // through to normal handling.
                return true;
            }
            return false;
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemPostBinding binding;

        public Holder(View itemView) {
            super(itemView);
            // The binding is made once per holder and reused on every bind.
            this.binding = ItemPostBinding.bind(itemView);
        }
    }
}
