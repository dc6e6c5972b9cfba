/*
 * Navigation action to the social detail screen carrying three arguments: a view type string and
 * the post_id and publish_post ints. The values sit in a HashMap and are copied into a Bundle by
 * getArguments. equals, hashCode and toString read them through the typed getters, and the action
 * id is a fixed resource id.
 */
package app.social.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class SocialDetailActionArgs implements NavDirections {
   /**
    * The constructor puts all three keys, so the containsKey checks below pass for an instance it
    * built unless the map is changed afterwards.
    */
   public final HashMap arguments = new HashMap();

   public SocialDetailActionArgs(String viewType, int postId, int publishPost) {
      this.arguments.put("view_type", viewType);
      // The ints are autoboxed to Integer. The getters unbox them, so a missing key throws
      // NullPointerException.
      this.arguments.put("post_id", postId);
      this.arguments.put("publish_post", publishPost);
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      HashMap arguments = this.arguments;
      if(arguments.containsKey("view_type")) {
         bundle.putString("view_type", (String)arguments.get("view_type"));
      }

      if(arguments.containsKey("post_id")) {
         bundle.putInt("post_id", (Integer)arguments.get("post_id"));
      }

      if(arguments.containsKey("publish_post")) {
         bundle.putInt("publish_post", (Integer)arguments.get("publish_post"));
      }

      return bundle;
   }

   @Override
   public final int getActionId() {
      return 2131361995;
   }

   public final int getPostId() {
      return ((Integer)this.arguments.get("post_id")).intValue();
   }

   public final int getPublishPost() {
      return ((Integer)this.arguments.get("publish_post")).intValue();
   }

   public final String getViewType() {
      return (String)this.arguments.get("view_type");
   }

   @Override
   public final boolean equals(Object other) {
      // Two actions are equal when they are the same class and each key is present in both or in
      // neither. The view types must match, with two nulls counting as a match, and the post id
      // and publish values must be equal.
      if(this != other) {
         if(other != null && SocialDetailActionArgs.class == other.getClass()) {
            SocialDetailActionArgs that = (SocialDetailActionArgs)other;
            HashMap arguments = this.arguments;
            boolean hasViewType = arguments.containsKey("view_type");
            HashMap otherArguments = that.arguments;
            if(hasViewType != otherArguments.containsKey("view_type")) {
               return false;
            } else if(this.getViewType() != null) {
               if(!this.getViewType().equals(that.getViewType())) {
                  return false;
               }
            } else if(that.getViewType() != null) {
               return false;
            }

            if(arguments.containsKey("post_id") == otherArguments.containsKey("post_id") && this.getPostId() == that.getPostId() && arguments.containsKey("publish_post") == otherArguments.containsKey("publish_post") && this.getPublishPost() == that.getPublishPost()) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int viewTypeHash;
      if(this.getViewType() != null) {
         viewTypeHash = this.getViewType().hashCode();
      } else {
         viewTypeHash = 0;
      }

      // Example: view type null, postId 7 and publishPost 1 give (7 + 31*31)*31 + 1 = 30009. That
      // value is multiplied by 31 and the action id is added, with int overflow wrapping.
      return (this.getPublishPost() + (this.getPostId() + (viewTypeHash + 31) * 31) * 31) * 31 + 2131361995;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionSocialFragmentToSocialDetailFragment(actionId=");
      builder.append(2131361995);
      builder.append(")");
      builder.append("{");
      builder.append("viewType=");
      builder.append(this.getViewType());
      builder.append(", ");
      builder.append("postId=");
      builder.append(this.getPostId());
      builder.append(", ");
      builder.append("publishPost=");
      builder.append(this.getPublishPost());
      builder.append("}");
      return builder.toString();
   }
}
