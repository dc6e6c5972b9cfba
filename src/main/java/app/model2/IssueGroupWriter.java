/*
 * Decodes a group shaped like IssueGroup whose issues list Gson fills with IssueItemWriter, so
 * each element also carries a writer.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class IssueGroupWriter {
   public final int getGroupActive() {
      return this.groupActive;
   }

   public final int getGroupId() {
      return this.groupId;
   }

   public final String getGroupName() {
      return this.groupName;
   }

   public final int getGroupOrder() {
      return this.groupOrder;
   }

   public final int getGroupType() {
      return this.groupType;
   }

   /**
    * Returns the stored list as a raw List; its elements are IssueItemWriter, and it is null if
    * the JSON has no issues key.
    */
   public final List getIssues() {
      return this.issues;
   }

   @SerializedName("group_active")
   private int groupActive;
   @SerializedName("group_id")
   private int groupId;
   @SerializedName("group_name")
   private String groupName;
   @SerializedName("group_order")
   private int groupOrder;
   @SerializedName("group_type")
   private int groupType;
   @SerializedName("issues")
   private List<IssueItemWriter> issues;
}
