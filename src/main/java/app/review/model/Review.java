/*
 * Immutable review record as Gson reads it: the text, rating and review id, the owner's id, name
 * and thumbnail string, and creation and update times kept as unparsed strings. Instances appear
 * inside CreateReviewResponse and ReviewListResponse. All five String fields must be non-null at
 * construction, and equality, hashing and copying cover all eight fields.
 */
package app.review.model;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

import com.google.gson.annotations.SerializedName;

public final class Review {
   @SerializedName("content")
   private final String content;
   @SerializedName("created_at")
   private final String created_at;
   @SerializedName("rating")
   private final int rating;
   @SerializedName("review_id")
   private final int review_id;
   @SerializedName("review_owner_id")
   private final int review_owner_id;
   @SerializedName("review_owner_name")
   private final String review_owner_name;
   @SerializedName("review_owner_thumb")
   private final String review_owner_thumb;
   @SerializedName("updated_at")
   private final String updated_at;

   /**
    * Checks run in parameter order, so when several arguments are null the exception names content
    * first, then created_at, and so on. rating and the ids are plain ints with no range check.
    */
   public Review(String content, String createdAt, int rating, int reviewId, int reviewOwnerId, String reviewOwnerName, String reviewOwnerThumb, String updatedAt) {
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(createdAt, "created_at");
      Intrinsics.checkNotNullParameter(reviewOwnerName, "review_owner_name");
      Intrinsics.checkNotNullParameter(reviewOwnerThumb, "review_owner_thumb");
      Intrinsics.checkNotNullParameter(updatedAt, "updated_at");
      this.content = content;
      this.created_at = createdAt;
      this.rating = rating;
      this.review_id = reviewId;
      this.review_owner_id = reviewOwnerId;
      this.review_owner_name = reviewOwnerName;
      this.review_owner_thumb = reviewOwnerThumb;
      this.updated_at = updatedAt;
   }

   /**
    * Bits 1, 2, 4, 8, 16, 32, 64 and 128 keep content, created_at, rating, review_id,
    * review_owner_id, review_owner_name, review_owner_thumb and updated_at from the original. For
    * example, mask 255 yields a copy equal to the original, and mask 4 keeps only the rating while
    * taking the rest from the arguments.
    */
   public static Review copy$default(Review original, String content, String createdAt, int rating, int reviewId, int reviewOwnerId, String reviewOwnerName, String reviewOwnerThumb, String updatedAt, int mask, Object marker) {
      if ((mask & 1) != 0) {
         content = original.content;
      }

      if ((mask & 2) != 0) {
         createdAt = original.created_at;
      }

      if ((mask & 4) != 0) {
         rating = original.rating;
      }

      if ((mask & 8) != 0) {
         reviewId = original.review_id;
      }

      if ((mask & 16) != 0) {
         reviewOwnerId = original.review_owner_id;
      }

      if ((mask & 32) != 0) {
         reviewOwnerName = original.review_owner_name;
      }

      if ((mask & 64) != 0) {
         reviewOwnerThumb = original.review_owner_thumb;
      }

      if ((mask & 128) != 0) {
         updatedAt = original.updated_at;
      }

      return original.copy(content, createdAt, rating, reviewId, reviewOwnerId, reviewOwnerName, reviewOwnerThumb, updatedAt);
   }

   /**
    * Components follow constructor order, from 1 for content through 8 for updated_at.
    */
   public final String component1() {
      return this.content;
   }

   public final String component2() {
      return this.created_at;
   }

   public final int component3() {
      return this.rating;
   }

   public final int component4() {
      return this.review_id;
   }

   public final int component5() {
      return this.review_owner_id;
   }

   public final String component6() {
      return this.review_owner_name;
   }

   public final String component7() {
      return this.review_owner_thumb;
   }

   public final String component8() {
      return this.updated_at;
   }

   /**
    * copy repeats the constructor's null checks, so a copy$default call that passes null for a
    * String field with its bit clear throws here.
    */
   public final Review copy(String content, String createdAt, int rating, int reviewId, int reviewOwnerId, String reviewOwnerName, String reviewOwnerThumb, String updatedAt) {
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(createdAt, "created_at");
      Intrinsics.checkNotNullParameter(reviewOwnerName, "review_owner_name");
      Intrinsics.checkNotNullParameter(reviewOwnerThumb, "review_owner_thumb");
      Intrinsics.checkNotNullParameter(updatedAt, "updated_at");
      return new Review(content, createdAt, rating, reviewId, reviewOwnerId, reviewOwnerName, reviewOwnerThumb, updatedAt);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Review)) {
         return false;
      } else {
         Review review = (Review)other;
         // Strings are compared with areEqual and ints with ==. The first mismatch returns false,
         // so the order of tests only changes how early it stops.
         if (!Intrinsics.areEqual(this.content, review.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.created_at, review.created_at)) {
            return false;
         } else if (this.rating != review.rating) {
            return false;
         } else if (this.review_id != review.review_id) {
            return false;
         } else if (this.review_owner_id != review.review_owner_id) {
            return false;
         } else if (!Intrinsics.areEqual(this.review_owner_name, review.review_owner_name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.review_owner_thumb, review.review_owner_thumb)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.updated_at, review.updated_at);
         }
      }
   }

   public final String getContent() {
      return this.content;
   }

   public final String getCreatedAt() {
      return this.created_at;
   }

   public final int getRating() {
      return this.rating;
   }

   public final int getReviewId() {
      return this.review_id;
   }

   public final int getReviewOwnerId() {
      return this.review_owner_id;
   }

   public final String getReviewOwnerName() {
      return this.review_owner_name;
   }

   public final String getReviewOwnerThumb() {
      return this.review_owner_thumb;
   }

   public final String getUpdatedAt() {
      return this.updated_at;
   }

   @Override
   public int hashCode() {
      // content's hash seeds the fold, and created_at is folded in by addHash.
      int hash = ViewInflater.addHash(this.content.hashCode() * 31, 31, this.created_at);
      int rating = this.rating;
      int reviewId = this.review_id;
      int reviewOwnerId = this.review_owner_id;
      // rating, review_id and review_owner_id each join as hash * 31 + value before
      // review_owner_name is folded in.
      hash = ViewInflater.addHash((((hash + rating) * 31 + reviewId) * 31 + reviewOwnerId) * 31, 31, this.review_owner_name);
      // review_owner_thumb goes through addHash, and updated_at's hashCode is added last without a
      // further 31 factor.
      return this.updated_at.hashCode() + ViewInflater.addHash(hash, 31, this.review_owner_thumb);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Review(content=");
      builder.append(this.content);
      builder.append(", created_at=");
      builder.append(this.created_at);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(", review_id=");
      builder.append(this.review_id);
      builder.append(", review_owner_id=");
      builder.append(this.review_owner_id);
      builder.append(", review_owner_name=");
      builder.append(this.review_owner_name);
      builder.append(", review_owner_thumb=");
      builder.append(this.review_owner_thumb);
      builder.append(", updated_at=");
      // The final String field and ')' go through ViewInflater.appendAndClose, which returns the
      // result.
      return ViewInflater.appendAndClose(builder, this.updated_at, ')');
   }
}
