/*
 * Records a reading position for one issue: a numeric id, the issue id and type, a percentage, and
 * two time values. Every field has a getter and a setter, so an instance can be built locally as
 * well as sent or read as JSON through Gson.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class ReadingProgress {
   public final String getEndTime() {
      return this.endTime;
   }

   public final long getId() {
      return this.id;
   }

   public final String getIssueId() {
      return this.issueId;
   }

   public final String getIssueType() {
      return this.issueType;
   }

   public final int getPercentage() {
      return this.percentage;
   }

   public final String getTimestamp() {
      return this.timestamp;
   }

   public final void setEndTime(String endTime) {
      this.endTime = endTime;
   }

   public final void setId(long id) {
      this.id = id;
   }

   public final void setIssueId(String issueId) {
      this.issueId = issueId;
   }

   public final void setIssueType(String issueType) {
      this.issueType = issueType;
   }

   /**
    * Stores the given value as is; nothing here limits it to a range.
    */
   public final void setPercentage(int percentage) {
      this.percentage = percentage;
   }

   public final void setTimestamp(String timestamp) {
      this.timestamp = timestamp;
   }

   @SerializedName("end_time")
   private String endTime;
   @SerializedName("id")
   private long id;
   @SerializedName("issue_id")
   private String issueId;
   @SerializedName("issue_type")
   private String issueType;
   @SerializedName("percentage")
   private int percentage;
   /**
    * endTime and timestamp are kept as strings, so their format is whatever the caller or the JSON
    * supplies.
    */
   @SerializedName("timestamp")
   private String timestamp;
}
