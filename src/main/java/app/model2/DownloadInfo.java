/*
 * Holds one downloaded or downloadable issue: its names, writer, thumbnails, series, download
 * status and type, key hash, prefix and timestamps. Gson maps the annotated fields to JSON keys,
 * while filePath and createdAt are transient and never pass through Gson. A second set of
 * accessors (title, author, cover, status, id) reads and writes the same fields, so a change made
 * through either name is seen through the other. The showUpBadge flag can be set directly or
 * through setLocked.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class DownloadInfo {
   /**
    * series_id is an int, unlike the String issue id, so a missing series_id key decodes to 0.
    */
   public final void setSeriesId(int series_id) {
      this.series_id = series_id;
   }

   public final void setSeriesThumb(String series_thumb) {
      this.series_thumb = series_thumb;
   }

   public final void setSeriesTitle(String series_title) {
      this.series_title = series_title;
   }

   public final void setShowUpBadge(boolean showUpBadge) {
      this.showUpBadge = showUpBadge;
   }

   /**
    * Marks the issue's series as having a newer book the user has not bought: the list shows the
    * "up" badge for it.
    */
   public final void setLocked(boolean locked) {
      // Writes the same flag that setShowUpBadge and isShowUpBadge use; there is no separate
      // locked field, so whichever setter runs last wins.
      setShowUpBadge(locked);
   }

   public final void setThumb(String thumb) {
      this.thumb = thumb;
   }

   public final void setType(String type) {
      this.type = type;
   }

   /**
    * updatedAt is decoded as a Date, so the JSON text must be in a form the Gson instance's Date
    * adapter accepts; text it cannot parse makes decoding throw.
    */
   public final void setUpdatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
   }

   public final void setWriter(String writer) {
      this.writer = writer;
   }

   public final String getDownloadStatus() {
      return this.downloadStatus;
   }

   public final String getDownloadType() {
      return this.downloadType;
   }

   public final String getDuration() {
      return this.duration;
   }

   public final String getIssueId() {
      return this.issueId;
   }

   public final String getIssueName() {
      return this.issueName;
   }

   public final String getIssueNameUnicode() {
      return this.issueNameUnicode;
   }

   /**
    * getKeyhash and getKeyHash return the same keyhash field; only setKeyhash writes it.
    */
   public final String getKeyhash() {
      return this.keyhash;
   }

   public final String getPrefix() {
      return this.prefix;
   }

   public final String getReferCode() {
      return this.referCode;
   }

   public final int getSeriesId() {
      return this.series_id;
   }

   public final String getSeriesThumb() {
      return this.series_thumb;
   }

   public final String getSeriesTitle() {
      return this.series_title;
   }

   public final String getThumb() {
      return this.thumb;
   }

   public final String getType() {
      return this.type;
   }

   public final Date getUpdatedAt() {
      return this.updatedAt;
   }

   public final String getWriter() {
      return this.writer;
   }

   public final boolean isShowUpBadge() {
      return this.showUpBadge;
   }

   public final void setDownloadStatus(String downloadStatus) {
      this.downloadStatus = downloadStatus;
   }

   public final void setDownloadType(String downloadType) {
      this.downloadType = downloadType;
   }

   public final void setDuration(String duration) {
      this.duration = duration;
   }

   public final void setIssueId(String issueId) {
      this.issueId = issueId;
   }

   public final void setIssueName(String issueName) {
      this.issueName = issueName;
   }

   public final void setIssueNameUnicode(String issueNameUnicode) {
      this.issueNameUnicode = issueNameUnicode;
   }

   public final void setKeyhash(String keyhash) {
      this.keyhash = keyhash;
   }

   public final void setPrefix(String prefix) {
      this.prefix = prefix;
   }

   public final void setReferCode(String referCode) {
      this.referCode = referCode;
   }

   @SerializedName("download_status")
   private String downloadStatus;
   @SerializedName("download_type")
   private String downloadType;
   @SerializedName("duration")
   private String duration;
   @SerializedName("issue_id")
   private String issueId;
   @SerializedName("issue_name")
   private String issueName;
   @SerializedName("issue_name_unicode")
   private String issueNameUnicode;
   @SerializedName("keyhash")
   private String keyhash;
   @SerializedName("prefix")
   private String prefix;
   @SerializedName("refer_code")
   private String referCode;
   @SerializedName("series_id")
   private int series_id;
   @SerializedName("series_thumb")
   private String series_thumb;
   @SerializedName("series_title")
   private String series_title;
   @SerializedName("show_up_badge")
   private boolean showUpBadge;
   @SerializedName("thumb")
   private String thumb;
   @SerializedName("type")
   private String type;
   @SerializedName("updated_at")
   private Date updatedAt;
   @SerializedName("writer")
   private String writer;

   /**
    * category is mapped like the others but is reached only through getCategory and setCategory at
    * the end of the class.
    */
   @SerializedName("category")
   private String category;
   /** Where the downloaded file is kept, and when the record was made: kept on the device only. */
   private transient String filePath;
   /**
    * createdAt is transient like filePath, so Gson neither writes it out nor reads it in; it stays
    * null until setCreatedAt is called.
    */
   private transient Date createdAt;

   // Names the screens use for the fields above: title and subtitle are the issue names, author
   // the writer, cover the thumb, status the download status, id the issue id, issue type the type.
   public final String getTitle() {
      return this.issueName;
   }

   public final void setTitle(String title) {
      // Overwrites issueName, so getIssueName returns the new title as well.
      this.issueName = title;
   }

   public final String getSubtitle() {
      // Has no matching setter; the subtitle changes only through setIssueNameUnicode.
      return this.issueNameUnicode;
   }

   public final String getAuthor() {
      return this.writer;
   }

   public final void setAuthor(String author) {
      this.writer = author;
   }

   public final String getCoverUrl() {
      return this.thumb;
   }

   public final void setCoverUrl(String coverUrl) {
      this.thumb = coverUrl;
   }

   public final String getStatus() {
      return this.downloadStatus;
   }

   public final void setStatus(String status) {
      // Writes downloadStatus, the field that getDownloadStatus and the download_status key also
      // use.
      this.downloadStatus = status;
   }

   public final String getId() {
      return this.issueId;
   }

   public final void setId(String id) {
      // Writes the same field as setIssueId; whichever of the two is called last decides the id.
      this.issueId = id;
   }

   public final String getIssuePrefix() {
      return this.prefix;
   }

   public final String getKeyHash() {
      return this.keyhash;
   }

   public final void setIssueType(String issueType) {
      // Writes type; getType is the matching reader, as there is no getIssueType here.
      this.type = issueType;
   }

   public final String getCategory() {
      return this.category;
   }

   public final void setCategory(String category) {
      this.category = category;
   }

   public final String getFilePath() {
      return this.filePath;
   }

   public final void setFilePath(String filePath) {
      // filePath is transient, so this value is lost when the object is serialized and decoded
      // again and must be set after each decode.
      this.filePath = filePath;
   }

   public final Date getCreatedAt() {
      return this.createdAt;
   }

   public final void setCreatedAt(Date createdAt) {
      this.createdAt = createdAt;
   }
}
