/*
 * Carries an item lookup body that can only be created through the nested ItemRequestBuilder. The
 * private constructor copies the builder's nine fields, so a request reflects the builder's state
 * at the moment build is called. Nothing is read from preferences, the device or AppUtils here.
 * The caller must set identity, platform and version explicitly.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public class ItemRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("facebook_id")
    private String facebookId;

    @SerializedName("udid")
    private String udid;

    @SerializedName("login_type")
    private int loginType;

    @SerializedName("platform")
    private int platform;

    @SerializedName("version")
    private int version;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("type")
    private String type;

    @SerializedName("section")
    private int section;

    /**
     * Any field the builder never set arrives as null for strings or 0 for ints.
     */
    private ItemRequest(ItemRequestBuilder builder) {
        this.email = builder.email;
        this.facebookId = builder.facebookId;
        this.udid = builder.udid;
        this.loginType = builder.loginType;
        this.platform = builder.platform;
        this.version = builder.version;
        this.itemId = builder.itemId;
        this.type = builder.type;
        this.section = builder.section;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Each setter returns the same builder so calls can be chained, e.g. new
     * ItemRequestBuilder().setItemId("42").setSection(1).build(). The builder can be reused. A
     * later build picks up further changes, but requests already built are unaffected because
     * their fields hold strings and primitive values copied at build time.
     */
    public static class ItemRequestBuilder {
        String email;
        String facebookId;
        String udid;
        int loginType;
        int platform;
        int version;
        String itemId;
        String type;
        int section;

        public ItemRequestBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public ItemRequestBuilder setFacebookId(String facebookId) {
            this.facebookId = facebookId;
            return this;
        }

        public ItemRequestBuilder setUdid(String udid) {
            this.udid = udid;
            return this;
        }

        public ItemRequestBuilder setLoginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public ItemRequestBuilder setPlatform(int platform) {
            this.platform = platform;
            return this;
        }

        public ItemRequestBuilder setVersion(int version) {
            this.version = version;
            return this;
        }

        public ItemRequestBuilder setItemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public ItemRequestBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public ItemRequestBuilder setSection(int section) {
            this.section = section;
            return this;
        }

        public ItemRequest build() {
            return new ItemRequest(this);
        }
    }

}
