/*
 * Response holding a list of authors, each made of a publisher id and an author_unicode name, with
 * value semantics. equals and hashCode compare content, copy builds a new instance, and the
 * component methods return the fields in declaration order. The masked constructors and
 * copy$default methods choose between a default or current value and the given argument, bit by
 * bit. As a result, the no-argument constructors yield a null list, and an author of 0 and null.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;
import util.ViewInflater;

import java.util.List;

public final class VipAuthorsResponse extends BaseResponse {
   @SerializedName("authors")
   private List<VipAuthorsResponse.Author> authors;

   public VipAuthorsResponse() {
      // Mask 1 sets bit 0, so the masked constructor replaces the null argument with the default,
      // which is also null.
      this((List)null, 1, (kotlin.jvm.internal.DefaultConstructorMarker)null);
   }

   public final List<com.bit.obtano.model.response.VipAuthorsResponse.Author> component1() {
      return this.authors;
   }

   /**
    * The new instance holds the given list reference as passed, without copying it.
    */
   public final VipAuthorsResponse copy(List<com.bit.obtano.model.response.VipAuthorsResponse.Author> authors) {
      return new VipAuthorsResponse(authors);
   }

   // Takes the current authors when bit 0 of mask is set.
   public static VipAuthorsResponse copy$default(VipAuthorsResponse response, List authors, int mask, Object unused) {
      if ((mask & 1) != 0) {
         authors = response.authors;
      }

      // Example: copy$default(r, null, 1, null) returns a new response holding r's list, while
      // mask 0 keeps the null that was passed.
      return response.copy(authors);
   }

   @Override
   public String toString() {
      return "VipAuthorsResponse(authors=" + this.authors + ')';
   }

   @Override
   public int hashCode() {
      // Returns 0 for a null list; otherwise it uses List.hashCode, which depends on each Author's
      // hashCode.
      return this.authors == null ? 0 : this.authors.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VipAuthorsResponse)) {
         return false;
      } else {
         VipAuthorsResponse that = (VipAuthorsResponse)other;
         // areEqual treats two null lists as equal; otherwise it calls List.equals, which compares
         // the Authors element by element.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.authors, that.authors)) {
            return false;
         }
         return true;
      }
   }

   public VipAuthorsResponse(List<com.bit.obtano.model.response.VipAuthorsResponse.Author> authors) {
	   super();
	   this.authors = authors;
   }

   public final List<com.bit.obtano.model.response.VipAuthorsResponse.Author> getAuthors() {
      return this.authors;
   }

   public final void setAuthors(List<com.bit.obtano.model.response.VipAuthorsResponse.Author> authors) {
      this.authors = authors;
   }

   // Uses the default value (null) when bit 0 of mask is set.
   public VipAuthorsResponse(List authors, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : authors);
   }

   /**
    * Static nested value type for one author entry; unlike BookDetail.Chapter, it needs no
    * enclosing instance.
    */
   public static final class Author {
      @SerializedName("publisher_id")
      private int publisher_id;
      @SerializedName("author_unicode")
      private String author_unicode;

      public Author() {
         // Mask 3 sets bits 0 and 1, so publisher_id becomes 0 and author_unicode null.
         this(0, (String)null, 3, (kotlin.jvm.internal.DefaultConstructorMarker)null);
      }

      // Bit 0 of mask keeps the current publisher id, bit 1 the current author name.
      public static com.bit.obtano.model.response.VipAuthorsResponse.Author copy$default(com.bit.obtano.model.response.VipAuthorsResponse.Author author, int publisherId, String authorUnicode, int mask, Object unused) {
         if ((mask & 1) != 0) {
            publisherId = author.publisher_id;
         }

         if ((mask & 2) != 0) {
            authorUnicode = author.author_unicode;
         }

         // Example: with a holding (3, "A"), copy$default(a, 7, null, 2, null) takes 7 and keeps
         // the name "A", giving (7, "A").
         return author.copy(publisherId, authorUnicode);
      }

      public final int component1() {
         return this.publisher_id;
      }

      public final String component2() {
         return this.author_unicode;
      }

      public final com.bit.obtano.model.response.VipAuthorsResponse.Author copy(int publisherId, String authorUnicode) {
         return new com.bit.obtano.model.response.VipAuthorsResponse.Author(publisherId, authorUnicode);
      }

      public final String getAuthorUnicode() {
         return this.author_unicode;
      }

      public final int getPublisherId() {
         return this.publisher_id;
      }

      public final void setAuthorUnicode(String authorUnicode) {
         this.author_unicode = authorUnicode;
      }

      public final void setPublisherId(int publisherId) {
         this.publisher_id = publisherId;
      }

      @Override
      public String toString() {
         // Builds "Author(publisher_id=<id>, author_unicode=" and passes it, with the name and the
         // closing ')', to ViewInflater.buildString.
         return ViewInflater.buildString(new StringBuilder("Author(publisher_id=").append(this.publisher_id).append(", author_unicode="),
                 this.author_unicode, ')');
      }

      public Author(int publisherId, String authorUnicode) {
         super();
         this.publisher_id = publisherId;
         this.author_unicode = authorUnicode;
      }

      // Uses the default values (0, null) for the bits set in mask.
      public Author(int publisherId, String authorUnicode, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
         // Example: given (5, "A"), mask 1 gives (0, "A") and mask 2 gives (5, null).
         this((mask & 1) != 0 ? 0 : publisherId, (mask & 2) != 0 ? null : authorUnicode);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof com.bit.obtano.model.response.VipAuthorsResponse.Author)) {
            return false;
         } else {
            com.bit.obtano.model.response.VipAuthorsResponse.Author that = (com.bit.obtano.model.response.VipAuthorsResponse.Author)other;
            // Compares the int id first, then the name with the null-safe areEqual.
            if (this.publisher_id != that.publisher_id) {
               return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.author_unicode, that.author_unicode)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: id 2 with a null name gives 62 + 0 = 62; a non-null name adds its
         // String.hashCode to 62.
         int result = this.publisher_id * 31;
         String authorUnicode = this.author_unicode;
         return result + (authorUnicode == null ? 0 : authorUnicode.hashCode());
      }
   }
}
