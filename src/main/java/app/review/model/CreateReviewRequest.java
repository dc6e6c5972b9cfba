/*
 * Immutable request body carrying the author ids, the review owner's id, the review text and a
 * rating, which Gson maps to the snake_case keys in each SerializedName. It follows the Kotlin
 * data-class shape: positional componentN accessors, copy and copy$default for altered copies, and
 * value-based equals, hashCode and toString over all five fields.
 */
package app.review.model;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;
import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

public final class CreateReviewRequest {
   @SerializedName("author_id")
   private final int author_id;
   @SerializedName("author_profile_id")
   private final int author_profile_id;
   @SerializedName("content")
   private final String content;
   @SerializedName("rating")
   private final int rating;
   @SerializedName("review_owner_id")
   private final int review_owner_id;

   /**
    * content must be non-null, and a null throws at once naming content. The int fields accept any
    * value, including zero and negatives.
    */
   public CreateReviewRequest(int authorId, int authorProfileId, String content, int rating, int reviewOwnerId) {
      Intrinsics.checkNotNullParameter(content, "content");
      this.author_id = authorId;
      this.author_profile_id = authorProfileId;
      this.content = content;
      this.rating = rating;
      this.review_owner_id = reviewOwnerId;
   }

   /**
    * Each set bit in mask keeps the original's field in place of the argument: 1 author_id, 2
    * author_profile_id, 4 content, 8 rating, 16 review_owner_id. For example, mask 20 keeps
    * content and review_owner_id and takes the other three from the arguments. marker is not read.
    */
   public static CreateReviewRequest copy$default(CreateReviewRequest original, int authorId, int authorProfileId, String content, int rating, int reviewOwnerId, int mask, Object marker) {
      if ((mask & 1) != 0) {
         authorId = original.author_id;
      }

      if ((mask & 2) != 0) {
         authorProfileId = original.author_profile_id;
      }

      if ((mask & 4) != 0) {
         content = original.content;
      }

      if ((mask & 8) != 0) {
         rating = original.rating;
      }

      if ((mask & 16) != 0) {
         reviewOwnerId = original.review_owner_id;
      }

      return original.copy(authorId, authorProfileId, content, rating, reviewOwnerId);
   }

   /**
    * Components 1 to 5 follow constructor order.
    */
   public final int component1() {
      return this.author_id;
   }

   public final int component2() {
      return this.author_profile_id;
   }

   public final String component3() {
      return this.content;
   }

   public final int component4() {
      return this.rating;
   }

   public final int component5() {
      return this.review_owner_id;
   }

   public final CreateReviewRequest copy(int authorId, int authorProfileId, String content, int rating, int reviewOwnerId) {
      // Repeats the constructor's check, so copy$default with a null content and bit 4 clear
      // throws here.
      Intrinsics.checkNotNullParameter(content, "content");
      return new CreateReviewRequest(authorId, authorProfileId, content, rating, reviewOwnerId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateReviewRequest)) {
         return false;
      } else {
         CreateReviewRequest request = (CreateReviewRequest)other;
         if (this.author_id != request.author_id) {
            return false;
         } else if (this.author_profile_id != request.author_profile_id) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, request.content)) {
            return false;
         } else if (this.rating != request.rating) {
            return false;
         } else {
            return this.review_owner_id == request.review_owner_id;
         }
      }
   }

   public final int getAuthorId() {
      return this.author_id;
   }

   public final int getAuthorProfileId() {
      return this.author_profile_id;
   }

   public final String getContent() {
      return this.content;
   }

   public final int getRating() {
      return this.rating;
   }

   public final int getReviewOwnerId() {
      return this.review_owner_id;
   }

   @Override
   public int hashCode() {
      // Combines the fields in declaration order with multiplier 31, folding content in through
      // ViewInflater.addHash, so requests that are equal also hash alike.
      return (ViewInflater.addHash((this.author_id * 31 + this.author_profile_id) * 31, 31, this.content) + this.rating) * 31 + this.review_owner_id;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CreateReviewRequest(author_id=");
      builder.append(this.author_id);
      builder.append(", author_profile_id=");
      builder.append(this.author_profile_id);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(", review_owner_id=");
      // StringAppendHelper.appendAndClose receives the last field and ')' and returns the finished
      // string.
      return StringAppendHelper.appendAndClose(builder, this.review_owner_id, ')');
   }
}
