/*
 * Navigation directions for action id 2131361926, carrying an issue id, a url and an optional
 * playAudio flag. All three live in one HashMap; getArguments copies them into a Bundle and
 * supplies playAudio=true when the key is absent. The getters, equals, hashCode and toString read
 * the same map, so the default applies everywhere.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class AudioBookToDetailAction implements NavDirections {
   /**
    * Public map keyed by argument name. Nothing in this class ever puts "playAudio", so that key
    * is present only if other code adds it to this field.
    */
   public final HashMap arguments = new HashMap();

   /**
    * issue_id must be non-null, but url is stored even when null, so the "url" key is always
    * present after construction.
    */
   public AudioBookToDetailAction(String issueId, String url) {
      if (issueId == null) {
         throw new IllegalArgumentException("Argument \"issue_id\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("issue_id", issueId);
         this.arguments.put("url", url);
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Missing playAudio becomes true. For example, new AudioBookToDetailAction("42", path)
      // yields a Bundle with playAudio=true, issue_id="42" and url=path.
      if (this.arguments.containsKey("playAudio")) {
         __result.putBoolean("playAudio", (Boolean)this.arguments.get("playAudio"));
      } else {
         __result.putBoolean("playAudio", true);
      }

      if (this.arguments.containsKey("issue_id")) {
         __result.putString("issue_id", (String)this.arguments.get("issue_id"));
      }

      if (this.arguments.containsKey("url")) {
         __result.putString("url", (String)this.arguments.get("url"));
      }

      return __result;
   }

   @Override
   public int getActionId() {
      return 2131361926;
   }

   public boolean getPlayAudio() {
      Object playAudio = this.arguments.get("playAudio");
      // A missing key and a key mapped to null both read as true, matching the Bundle default.
      return playAudio == null ? true : (Boolean)playAudio;
   }

   public String getIssueId() {
      return (String)this.arguments.get("issue_id");
   }

   public String getUrl() {
      return (String)this.arguments.get("url");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         AudioBookToDetailAction that = (AudioBookToDetailAction)object;
         // Key presence is compared before values, so an unset playAudio and an explicit true are
         // unequal even though both getters return true.
         if (this.arguments.containsKey("playAudio") != that.arguments.containsKey("playAudio")) {
            return false;
         } else if (this.getPlayAudio() != that.getPlayAudio()) {
            return false;
         } else if (this.arguments.containsKey("issue_id") != that.arguments.containsKey("issue_id")) {
            return false;
         } else if (this.getIssueId() != null) {
            if (!this.getIssueId().equals(that.getIssueId())) {
               return false;
            }
         } else if (that.getIssueId() != null) {
            return false;
         }

         if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
         } else {
            if (this.getUrl() != null) {
               if (!this.getUrl().equals(that.getUrl())) {
                  return false;
               }
            } else if (that.getUrl() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Starts at 31 plus 1 or 0 for playAudio, then folds in the issue id, the url and the action
      // id with multiplier 31. Key presence is not hashed, so objects that equals tells apart can
      // still share a hash.
      int result = (this.getPlayAudio() ? 1 : 0) + 31;
      result = 31 * result + (this.getIssueId() != null ? this.getIssueId().hashCode() : 0);
      result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
      return 31 * result + 2131361926;
   }

   @Override
   public String toString() {
      return "ActionAudioBookCollectionFragmentToAudioBookDetailFragment(actionId=2131361926){playAudio=" + this.getPlayAudio() + ", issueId=" + this.getIssueId() + ", url=" + this.getUrl() + "}";
   }
}
