/*
 * Immutable reply carrying a status code, a message and a list of Review objects under
 * review_list, as Gson reads it. The message and the list must both be non-null at construction.
 * The list is stored as given, so later changes to that list object show through getReviewList and
 * affect equals and hashCode.
 */
package app.review.model;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ReviewListResponse {
   @SerializedName("status")
   private final int status;
   @SerializedName("message")
   private final String message;
   @SerializedName("review_list")
   private final List<Review> review_list;

   public ReviewListResponse(int status, String message, List<Review> reviewList) {
      Intrinsics.checkNotNullParameter(message, "message");
      // The null check names review_list, the JSON key, rather than the parameter name.
      Intrinsics.checkNotNullParameter(reviewList, "review_list");
      this.status = status;
      this.message = message;
      this.review_list = reviewList;
   }

   /**
    * Bits 1, 2 and 4 keep status, message and review_list. For example, mask 3 with a new list
    * replaces only the list.
    */
   public static ReviewListResponse copy$default(ReviewListResponse original, int status, String message, List reviewList, int mask, Object marker) {
      if ((mask & 1) != 0) {
         status = original.status;
      }

      if ((mask & 2) != 0) {
         message = original.message;
      }

      if ((mask & 4) != 0) {
         reviewList = original.review_list;
      }

      return original.copy(status, message, reviewList);
   }

   public final int component1() {
      return this.status;
   }

   public final String component2() {
      return this.message;
   }

   public final List<Review> component3() {
      return this.review_list;
   }

   public final ReviewListResponse copy(int status, String message, List<Review> reviewList) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(reviewList, "review_list");
      return new ReviewListResponse(status, message, reviewList);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReviewListResponse)) {
         return false;
      } else {
         ReviewListResponse response = (ReviewListResponse)other;
         if (this.status != response.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
         } else {
            // List equality compares elements in order through each Review's equals, so the same
            // reviews in a different order do not match.
            return Intrinsics.areEqual(this.review_list, response.review_list);
         }
      }
   }

   public final String getMessage() {
      return this.message;
   }

   public final List<Review> getReviewList() {
      return this.review_list;
   }

   public final int getStatus() {
      return this.status;
   }

   @Override
   public int hashCode() {
      int hash = ViewInflater.addHash(this.status * 31, 31, this.message);
      // The list's hashCode, built from every Review's hash, is added after status and message are
      // folded.
      return this.review_list.hashCode() + hash;
   }

   @Override
   public String toString() {
      // The list is rendered through its own toString, which embeds each Review's toString.
      return "ReviewListResponse(status=" + this.status + ", message=" + this.message + ", review_list=" + this.review_list + ")";
   }
}
