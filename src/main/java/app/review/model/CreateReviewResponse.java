/*
 * Immutable reply to a review creation as Gson reads it: a status code, a message and the created
 * Review under the key review. Like the other review models, it offers componentN, copy,
 * copy$default and field-by-field equals, hashCode and toString.
 */
package app.review.model;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

import com.google.gson.annotations.SerializedName;

public final class CreateReviewResponse {
   @SerializedName("status")
   private final int status;
   @SerializedName("message")
   private final String message;
   @SerializedName("review")
   private final Review review;

   /**
    * message and review must both be non-null, and the checks throw before any field is assigned.
    */
   public CreateReviewResponse(int status, String message, Review review) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(review, "review");
      this.status = status;
      this.message = message;
      this.review = review;
   }

   /**
    * Mask bits 1, 2 and 4 keep status, message and review from the original. For example, mask 6
    * takes only status from the arguments.
    */
   public static CreateReviewResponse copy$default(CreateReviewResponse original, int status, String message, Review review, int mask, Object marker) {
      if ((mask & 1) != 0) {
         status = original.status;
      }

      if ((mask & 2) != 0) {
         message = original.message;
      }

      if ((mask & 4) != 0) {
         review = original.review;
      }

      return original.copy(status, message, review);
   }

   public final int component1() {
      return this.status;
   }

   public final String component2() {
      return this.message;
   }

   public final Review component3() {
      return this.review;
   }

   public final CreateReviewResponse copy(int status, String message, Review review) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(review, "review");
      return new CreateReviewResponse(status, message, review);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateReviewResponse)) {
         return false;
      } else {
         CreateReviewResponse response = (CreateReviewResponse)other;
         if (this.status != response.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
         } else {
            // review equality delegates to Review.equals, which compares all eight of its fields.
            return Intrinsics.areEqual(this.review, response.review);
         }
      }
   }

   public final String getMessage() {
      return this.message;
   }

   public final Review getReview() {
      return this.review;
   }

   public final int getStatus() {
      return this.status;
   }

   @Override
   public int hashCode() {
      // status and message are folded through addHash first.
      int hash = ViewInflater.addHash(this.status * 31, 31, this.message);
      // review's hash is then added with no further 31 factor.
      return this.review.hashCode() + hash;
   }

   @Override
   public String toString() {
      // The nested review is rendered with its own toString.
      return "CreateReviewResponse(status=" + this.status + ", message=" + this.message + ", review=" + this.review + ")";
   }
}
