/*
 * Decodes one issue entry with the same keys as IssueItem plus writer. Gson fills the private
 * fields by reflection and nothing here sets them afterwards, so a missing key leaves null for
 * text and 0 for numbers.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class IssueItemAlt {
   public final int getActive() {
      return this.active;
   }

   public final String getBookName() {
      return this.bookName;
   }

   public final String getBookNameUnicode() {
      return this.bookNameUnicode;
   }

   public final int getGroupId() {
      return this.groupId;
   }

   public final String getIssueId() {
      return this.issueId;
   }

   public final int getItemIdx() {
      return this.itemIdx;
   }

   public final int getLanguage() {
      return this.language;
   }

   public final int getOrder() {
      return this.order;
   }

   public final String getPrice() {
      return this.price;
   }

   public final int getSubCateId() {
      return this.subCateId;
   }

   public final String getThumb() {
      return this.thumb;
   }

   public final String getType() {
      return this.type;
   }

   public final int getWebId() {
      return this.webId;
   }

   public final String getWriter() {
      return this.writer;
   }

   @SerializedName("active")
   private int active;
   @SerializedName("bookname")
   private String bookName;
   @SerializedName("bookname_unicode")
   private String bookNameUnicode;
   @SerializedName("group_id")
   private int groupId;
   @SerializedName("issue_id")
   private String issueId;
   @SerializedName("item_idx")
   private int itemIdx;
   @SerializedName("language")
   private int language;
   /**
    * order is the raw value from the JSON; nothing here sorts entries by it.
    */
   @SerializedName("order")
   private int order;
   /**
    * price is kept as the text received.
    */
   @SerializedName("price")
   private String price;
   @SerializedName("sub_cate_id")
   private int subCateId;
   @SerializedName("thumb")
   private String thumb;
   @SerializedName("type")
   private String type;
   @SerializedName("web_id")
   private int webId;
   /**
    * writer is the one key this type reads beyond IssueItem; it is null when the entry has no
    * writer.
    */
   @SerializedName("writer")
   private String writer;
}
