/*
 * Tap handler for a post's images, shared by two screens and chosen by kind. Kind 0 serves the
 * post-creation activity with bitmaps and files; any other kind serves the post-detail fragment
 * with a Post. In both, a "grid" layout type switches the screen's layoutType to "list" and opens
 * nothing. Otherwise a full-screen image viewer dialog opens at the tapped position. Each path
 * then rebuilds the screen's image list using the current layoutType and the captured layout
 * manager.
 */
package app.social.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import app.social.Post;
import app.social.Thumb;
import app.ui.listener.IndexedClickListener;

import com.bit.obtano.social.post.ui.CreatePostActivity;
import com.bit.obtano.social.post.ui.SocialDetailFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ImageSelectionCallback extends Lambda implements Function3 {
   public final int kind;
   public final String gridType;
   public final Object target;
   public final GridLayoutManager layoutManager;

   /**
    * target must be a CreatePostActivity when kind is 0 and a SocialDetailFragment otherwise,
    * because invoke casts it without checking.
    */
   public ImageSelectionCallback(String gridType, Object target, GridLayoutManager layoutManager, int kind) {
      super(3);
      this.kind = kind;
      this.gridType = gridType;
      this.target = target;
      this.layoutManager = layoutManager;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      GridLayoutManager layoutManager = this.layoutManager;
      Object target = this.target;
      String gridType = this.gridType;
      int kind = this.kind;
      List bitmaps = (List)first;
      switch(kind) {
      case 0: {
         List files = (List)second;
         // The third argument is the tapped index, and it becomes the viewer's start position.
         int position = ((Number)third).intValue();
         Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
         Intrinsics.checkNotNullParameter(files, "file");
         boolean isGrid = Intrinsics.areEqual(gridType, "grid");
         CreatePostActivity activity = (CreatePostActivity)target;
         if(isGrid) {
            activity.layoutType = "list";
         } else {
            ActionCallback callback = new ActionCallback(11);
            com.stfalcon.imageviewer.viewer.builder.BuilderData viewerData = new com.stfalcon.imageviewer.viewer.builder.BuilderData(bitmaps, callback);
            viewerData.startPosition = position;
            com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog viewer = new com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog(activity, viewerData);
            // The viewer opens only when at least one bitmap exists; with an empty list no dialog
            // appears.
            if(!bitmaps.isEmpty()) {
               viewer.animateOpen = true;
               viewer.dialog.show();
            } else {
               activity.getString(2132017475);
            }
         }

         // This runs on both branches. A grid tap redraws the thumbnails as a list, and a list tap
         // redraws them with the unchanged layout type.
         activity.setupThumbnails(activity.layoutType, files, layoutManager);
         return Unit.INSTANCE;
      }
      default: {
         Post post = (Post)second;
         int position = ((Number)third).intValue();
         Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
         Intrinsics.checkNotNullParameter(post, "post");
         boolean isGrid = Intrinsics.areEqual(gridType, "grid");
         SocialDetailFragment fragment = (SocialDetailFragment)target;
         if(isGrid) {
            fragment.layoutType = "list";
         } else {
            // The overlay's click listener receives this holder before the viewer exists; element
            // is filled only after the viewer is built further down.
            Ref.ObjectRef viewerRef = new Ref.ObjectRef();
            Context context = fragment.b0();
            List<Thumb> thumbs = post.getThumbList();
            SocialDetailCallbacks loader = new SocialDetailCallbacks(fragment);
            com.stfalcon.imageviewer.viewer.builder.BuilderData viewerData = new com.stfalcon.imageviewer.viewer.builder.BuilderData(thumbs, loader);
            View overlay = LayoutInflater.from(fragment.t()).inflate(2131558492, null);
            ((AppCompatImageView)overlay.findViewById(2131362549)).setOnClickListener(new IndexedClickListener(12, viewerRef));
            viewerData.overlayView = overlay;
            viewerData.startPosition = position;
            com.stfalcon.imageviewer.StfalconImageViewer viewerHolder = new com.stfalcon.imageviewer.StfalconImageViewer();
            com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog viewer = new com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog(context, viewerData);
            viewerHolder.dialog = viewer;
            // Here emptiness is checked on the post's thumbnail list, the same list that feeds the
            // viewer.
            if(!thumbs.isEmpty()) {
               viewer.animateOpen = true;
               viewer.dialog.show();
            } else {
               context.getString(2132017475);
            }

            viewerRef.element = viewerHolder;
         }

         fragment.setupPostImages(fragment.layoutType, post, layoutManager);
         return Unit.INSTANCE;
      }
      }
   }
}
