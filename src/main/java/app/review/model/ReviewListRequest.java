/*
 * Immutable request for a page of reviews, holding four ints that Gson writes under profile_id,
 * author_profile_id, author_id and page. With no reference fields, it needs no null checks, and
 * equals and hashCode rest on int comparison and arithmetic alone.
 */
package app.review.model;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

public final class ReviewListRequest {
   @SerializedName("profile_id")
   private final int profile_id;
   @SerializedName("author_profile_id")
   private final int author_profile_id;
   @SerializedName("author_id")
   private final int author_id;
   @SerializedName("page")
   private final int page;

   /**
    * Any int is accepted, with no range check on page or the ids. The parameter order differs from
    * CreateReviewRequest, whose constructor takes author_id first.
    */
   public ReviewListRequest(int profileId, int authorProfileId, int authorId, int page) {
      this.profile_id = profileId;
      this.author_profile_id = authorProfileId;
      this.author_id = authorId;
      this.page = page;
   }

   /**
    * Mask bits 1, 2, 4 and 8 keep profile_id, author_profile_id, author_id and page. For example,
    * mask 7 with page 3 copies the request and changes only the page to 3.
    */
   public static ReviewListRequest copy$default(ReviewListRequest original, int profileId, int authorProfileId, int authorId, int page, int mask, Object marker) {
      if ((mask & 1) != 0) {
         profileId = original.profile_id;
      }

      if ((mask & 2) != 0) {
         authorProfileId = original.author_profile_id;
      }

      if ((mask & 4) != 0) {
         authorId = original.author_id;
      }

      if ((mask & 8) != 0) {
         page = original.page;
      }

      return original.copy(profileId, authorProfileId, authorId, page);
   }

   /**
    * Components follow constructor order.
    */
   public final int component1() {
      return this.profile_id;
   }

   public final int component2() {
      return this.author_profile_id;
   }

   public final int component3() {
      return this.author_id;
   }

   public final int component4() {
      return this.page;
   }

   public final ReviewListRequest copy(int profileId, int authorProfileId, int authorId, int page) {
      return new ReviewListRequest(profileId, authorProfileId, authorId, page);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReviewListRequest)) {
         return false;
      } else {
         ReviewListRequest request = (ReviewListRequest)other;
         if (this.profile_id != request.profile_id) {
            return false;
         } else if (this.author_profile_id != request.author_profile_id) {
            return false;
         } else if (this.author_id != request.author_id) {
            return false;
         } else {
            return this.page == request.page;
         }
      }
   }

   public final int getAuthorId() {
      return this.author_id;
   }

   public final int getAuthorProfileId() {
      return this.author_profile_id;
   }

   public final int getPage() {
      return this.page;
   }

   public final int getProfileId() {
      return this.profile_id;
   }

   @Override
   public int hashCode() {
      // Folds the fields in order with multiplier 31, so fields 1, 2, 3, 4 give
      // ((1*31+2)*31+3)*31+4 = 31810. Large ids wrap around under int overflow.
      return ((this.profile_id * 31 + this.author_profile_id) * 31 + this.author_id) * 31 + this.page;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ReviewListRequest(profile_id=");
      builder.append(this.profile_id);
      builder.append(", author_profile_id=");
      builder.append(this.author_profile_id);
      builder.append(", author_id=");
      builder.append(this.author_id);
      builder.append(", page=");
      // StringAppendHelper.appendAndClose receives page and ')' and returns the finished string.
      return StringAppendHelper.appendAndClose(builder, this.page, ')');
   }
}
