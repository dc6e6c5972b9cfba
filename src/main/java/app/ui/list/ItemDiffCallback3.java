/*
 * DiffUtil callback for DownloadInfo entries: two entries are the same item when their issue ids
 * are equal, and their contents match when their series ids compare equal.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;
import app.model2.DownloadInfo;

public final class ItemDiffCallback3 extends DiffUtil.ItemCallback {
   @Override
   public final boolean areItemsTheSame(Object old, Object item) {
      DownloadInfo o = (DownloadInfo) old;
      DownloadInfo n = (DownloadInfo) item;
      // The old item's issue id must be non-null, since equals is called on it.
      return o.getIssueId().equals(n.getIssueId());
   }
   @Override
   public final boolean areContentsTheSame(Object old, Object item) {
      DownloadInfo o = (DownloadInfo) old;
      DownloadInfo n = (DownloadInfo) item;
      return o.getSeriesId() == n.getSeriesId();
   }
}
