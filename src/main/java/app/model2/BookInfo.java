/*
 * Describes one book entry decoded by Gson: names in two forms, author, writer, price, thumbnail,
 * and numeric group, order, language and category values. Unlike the read-only issue items it has
 * setters, so code can build or edit entries. Two public fields, note and author, sit beside the
 * mapped ones, and getBookId gives the issue id under another name.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class BookInfo {
   public final void setThumb(String thumb) {
      this.thumb = thumb;
   }

   public final void setType(String type) {
      this.type = type;
   }

   public final void setWebId(int webId) {
      this.webId = webId;
   }

   public final void setWriter(String writer) {
      this.writer = writer;
   }

   public final int getActive() {
      return this.active;
   }

   public final String getAuthorUnicode() {
      return this.author_unicode;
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

   public final void setActive(int active) {
      this.active = active;
   }

   public final void setAuthorUnicode(String author_unicode) {
      this.author_unicode = author_unicode;
   }

   public final void setBookName(String bookName) {
      this.bookName = bookName;
   }

   public final void setBookNameUnicode(String bookNameUnicode) {
      this.bookNameUnicode = bookNameUnicode;
   }

   public final void setGroupId(int groupId) {
      this.groupId = groupId;
   }

   public final void setIssueId(String issueId) {
      this.issueId = issueId;
   }

   public final void setItemIdx(int itemIdx) {
      this.itemIdx = itemIdx;
   }

   public final void setLanguage(int language) {
      this.language = language;
   }

   public final void setOrder(int order) {
      this.order = order;
   }

   public final void setPrice(String price) {
      this.price = price;
   }

   public final void setSubCateId(int subCateId) {
      this.subCateId = subCateId;
   }

   /**
    * note and author carry no SerializedName, so Gson matches them by their own field names under
    * its naming policy.
    */
   public String note;
   /** The author column of the editors'-choice table. */
   public String author;
   /**
    * A missing numeric key leaves its int at 0 and a missing text key leaves null, so 0 can mean
    * either absent or a real zero.
    */
   @SerializedName("active")
   private int active;
   /**
    * author_unicode is separate from the public author field and from writer; each getter reads
    * only its own field.
    */
   @SerializedName("author_unicode")
   private String author_unicode;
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
   @SerializedName("order")
   private int order;
   /**
    * price is kept as text exactly as received; nothing here parses it as a number.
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
   @SerializedName("writer")
   private String writer;

   /** The issue id, under the name the home collection click reads. */
   public final String getBookId() {
      // Delegates to getIssueId rather than reading the field, so both always return the same
      // value.
      return getIssueId();
   }
}
