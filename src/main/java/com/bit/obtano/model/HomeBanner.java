/*
 * Gson model of one home banner. Besides plain getters and setters, it offers getLink,
 * getTargetType and getTargetId, which return the url, inner_type and inner_type_parameter fields
 * under other names.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class HomeBanner {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * type and inner_type are two separate keys; getTargetType returns only inner_type.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("inner_type")
    private String innerType;
    /**
     * Kept as a string whatever it refers to, so a numeric target id must be parsed by the caller.
     */
    @SerializedName("inner_type_parameter")
    private String innerTypeParameter;
    @SerializedName("photo")
    private String photo;
    /**
     * active is a string, not a boolean; nothing here interprets it.
     */
    @SerializedName("active")
    private String active;
    @SerializedName("url")
    private String url;
    @SerializedName("sub_cate_id")
    private String subCateId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getInnerType() {
        return innerType;
    }

    public String getInnerTypeParameter() {
        return innerTypeParameter;
    }

    public String getPhoto() {
        return photo;
    }

    public String getActive() {
        return active;
    }

    public String getUrl() {
        return url;
    }

    public String getSubCateId() {
        return subCateId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setInnerType(String innerType) {
        this.innerType = innerType;
    }

    public void setInnerTypeParameter(String innerTypeParameter) {
        this.innerTypeParameter = innerTypeParameter;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSubCateId(String subCateId) {
        this.subCateId = subCateId;
    }

    // Names the banner click handlers read: the link is the url, the target is the inner type
    // and its parameter.
    public String getLink() {
        // Same field as getUrl, so setUrl changes what this returns; there is no separate link
        // field.
        return url;
    }

    public String getTargetType() {
        return innerType;
    }

    /**
     * Null when the JSON has no inner_type_parameter key.
     */
    public String getTargetId() {
        return innerTypeParameter;
    }
}
