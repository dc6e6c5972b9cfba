/*
 * Decodes the same nine banner keys as BannerEntry into a separate read-only type. Only Gson
 * writes the private String fields; the getters return them unchanged.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class BannerEntryLegacy {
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
    * active and id stay text here, so callers compare them as strings rather than numbers.
    */
   @SerializedName("active")
   private String active;
   @SerializedName("id")
   private String id;
   @SerializedName("inner_type")
   private String innerType;
   @SerializedName("inner_type_parameter")
   private String innerTypeParameter;
   @SerializedName("name")
   private String name;
   /**
    * A missing photo or url key leaves null, so callers check before loading or opening it.
    */
   @SerializedName("photo")
   private String photo;
   @SerializedName("sub_cate_id")
   private String subCateId;
   @SerializedName("type")
   private String type;
   @SerializedName("url")
   private String url;
}
