/*
 * Moves between chapters using an EpisodeNavigation captured at construction. Index 0 opens the
 * next chapter and any other index opens the previous one. The book id and chapter id from that
 * same navigation record are passed to the fragment's openChapter.
 */
package com.bit.obtano.ui.fragment;

import android.view.View;

import com.bit.obtano.model.response.EpisodeNavigationResponse;

public final class OspChapterDetailClickListener implements View.OnClickListener {
   public final int index;
   public final OspChapterFragment fragment;
   public final EpisodeNavigationResponse.EpisodeNavigation detail;

   public OspChapterDetailClickListener(OspChapterFragment fragment, EpisodeNavigationResponse.EpisodeNavigation detail, int index) {
      this.index = index;
      this.fragment = fragment;
      this.detail = detail;
   }

   @Override
   public final void onClick(View view) {
      switch (index) {
         case 0: {
            OspChapterFragment fragment = this.fragment;
            EpisodeNavigationResponse.EpisodeNavigation detail = this.detail;
            // The book id goes first and the chapter id second; since the detail is fixed at
            // construction, a newer navigation response needs a new listener.
            fragment.openChapter(detail.getNextBookId(), detail.getNextId());
            return;
         }
         default: {
            OspChapterFragment fragment = this.fragment;
            EpisodeNavigationResponse.EpisodeNavigation detail = this.detail;
            // Any index other than 0, not only 1, opens the previous chapter.
            fragment.openChapter(detail.getPrevBookId(), detail.getPrevId());
            return;
         }
      }
   }
}
