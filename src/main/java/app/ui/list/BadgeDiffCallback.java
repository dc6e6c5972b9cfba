/*
 * Lets the list differ treat two badges as the same entry when their image URLs match, and as
 * unchanged when the whole badge objects are equal.
 */
package app.ui.list;

import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;
import app.profile.model.Badge;

public final class BadgeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Objects.equals((Badge) obj, (Badge) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Badge badge = (Badge) obj;
        Badge badge2 = (Badge) obj2;
        // Two null URLs count as equal here, since Objects.equals is null-safe.
        return Objects.equals(badge.getBadgeImageUrl(), badge2.getBadgeImageUrl());
    }
}
