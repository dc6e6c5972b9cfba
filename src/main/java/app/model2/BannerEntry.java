/*
 * Carries one banner record decoded from JSON by Gson: name, photo, link url, type, inner type
 * with its parameter, and category. There are no setters, so values arrive only through Gson's
 * reflection and stay null for absent keys.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class BannerEntry {
   public final String getActive() {
      return this.active;
   }

   public final String getId() {
      return this.id;
   }

   public final String getInnerType() {
      return this.innerType;
   }

   public final String getInnerTypeParameter() {
      return this.innerTypeParameter;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPhoto() {
      return this.photo;
   }

   public final String getSubCateId() {
      return this.subCateId;
   }

   public final String getType() {
      return this.type;
   }

   public final String getUrl() {
      return this.url;
   }

   /**
    * active and id are kept as text, not numbers, so callers compare them as strings.
    */
   @SerializedName("active")
   private String active;
   @SerializedName("id")
   private String id;
   /**
    * inner_type and its parameter are stored as received; nothing here checks that they agree.
    */
   @SerializedName("inner_type")
   private String innerType;
   @SerializedName("inner_type_parameter")
   private String innerTypeParameter;
   @SerializedName("name")
   private String name;
   @SerializedName("photo")
   private String photo;
   @SerializedName("sub_cate_id")
   private String subCateId;
   @SerializedName("type")
   private String type;
   @SerializedName("url")
   private String url;
}
