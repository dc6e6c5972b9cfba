/*
 * Holds one post row's view binding and, once at creation, gives its body and three buttons a
 * PostActionClickListener2 with action types 0 to 3. Those listeners look up the post at tap time,
 * so rebinding needs no new listeners. It also builds the truncated content text with a colored
 * See more tail.
 */
package app.social.handlers;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.databinding.FragmentSocialDetailBinding;

public final class PostViewHolder2 extends RecyclerView.ViewHolder {
    public final PostAdapter2 adapter;
    public final FragmentSocialDetailBinding binding;

    public PostViewHolder2(PostAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        FragmentSocialDetailBinding bind = FragmentSocialDetailBinding.bind(itemView);
        this.binding = bind;
        bind.postContainer.setOnClickListener(new PostActionClickListener2(adapter, this, 0));
        bind.btnLike.setOnClickListener(new PostActionClickListener2(adapter, this, 1));
        bind.btnDislike.setOnClickListener(new PostActionClickListener2(adapter, this, 2));
        bind.btnComment.setOnClickListener(new PostActionClickListener2(adapter, this, 3));
    }

    /**
     * Appends "..." and, on API 23 and up, a "See more" colored colorSecondTextColor. "Hello"
     * gives "Hello...See more" with the color on the last 8 characters, while older versions get
     * just "Hello...". Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
     */
    public final SpannedString buildTruncatedText(String baseText) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(baseText);
        builder.append("...");
        if (Build.VERSION.SDK_INT >= 23) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this.adapter.context, com.bit.obtano.R.color.colorSecondTextColor));
            int length = builder.length();
            builder.append("See more");
            builder.setSpan(foregroundColorSpan, length, builder.length(), 17);
        }
        return new SpannedString(builder);
    }
}
