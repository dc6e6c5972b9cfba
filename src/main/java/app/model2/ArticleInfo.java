/*
 * Holds one article as Gson reads it from or writes it to JSON: its file, id, thumbnail, title and
 * the id of the issue it belongs to. Every field is a String with both a getter and a setter, so
 * an instance can be filled by Gson or built by hand.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class ArticleInfo {
   public final String getArticleFile() {
      return this.articleFile;
   }

   public final String getArticleId() {
      return this.articleId;
   }

   public final String getArticleThumb() {
      return this.articleThumb;
   }

   public final String getArticleTitle() {
      return this.articleTitle;
   }

   public final String getIssueId() {
      return this.issueId;
   }

   public final void setArticleFile(String articleFile) {
      this.articleFile = articleFile;
   }

   public final void setArticleId(String articleId) {
      this.articleId = articleId;
   }

   public final void setArticleThumb(String articleThumb) {
      this.articleThumb = articleThumb;
   }

   public final void setArticleTitle(String articleTitle) {
      this.articleTitle = articleTitle;
   }

   public final void setIssueId(String issueId) {
      this.issueId = issueId;
   }

   /**
    * A key missing from the JSON leaves its field null; nothing here supplies a default.
    */
   @SerializedName("article_file")
   private String articleFile;
   @SerializedName("article_id")
   private String articleId;
   @SerializedName("article_thumb")
   private String articleThumb;
   @SerializedName("article_title")
   private String articleTitle;
   @SerializedName("issue_id")
   private String issueId;
}
