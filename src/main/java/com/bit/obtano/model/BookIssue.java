/*
 * Holds one book issue read from JSON by Gson. Each field is filled from the key named in its
 * @SerializedName annotation, so a Java field can be renamed safely as long as the annotation
 * string stays the same. IssueGroup carries a list of these objects. Getters return fields as
 * stored and setters overwrite them without checks, so a key missing from the JSON leaves 0 in the
 * int fields and null in the String ones.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class BookIssue {

    @SerializedName("active")
    private int active;

    @SerializedName("bookname")
    private String bookName;

    @SerializedName("bookname_unicode")
    private String bookNameUnicode;

    @SerializedName("group_id")
    private int groupId;

    /**
     * The issue id is a String while groupId, itemIdx and webId are ints, following the JSON value
     * types.
     */
    @SerializedName("issue_id")
    private String issueId;

    @SerializedName("item_idx")
    private int itemIdx;

    @SerializedName("language")
    private int language;

    @SerializedName("order")
    private int order;

    /**
     * Price is kept as the JSON text, not as a number, so any parsing or formatting for display is
     * left to the caller.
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

    /**
     * The no-argument constructor leaves every field at its default until the JSON or a setter
     * fills it in.
     */
    public BookIssue() {
    }

    public void setWebId(int webId) {
        this.webId = webId;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public int getActive() {
        return active;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookNameUnicode() {
        return bookNameUnicode;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getIssueId() {
        return issueId;
    }

    public int getItemIdx() {
        return itemIdx;
    }

    public int getLanguage() {
        return language;
    }

    public int getOrder() {
        return order;
    }

    public String getPrice() {
        return price;
    }

    public int getSubCateId() {
        return subCateId;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public int getWebId() {
        return webId;
    }

    public String getWriter() {
        return writer;
    }

    public void setActive(int i) {
        active = i;
    }

    public void setBookName(String str) {
        bookName = str;
    }

    public void setBookNameUnicode(String str) {
        bookNameUnicode = str;
    }

    public void setGroupId(int i) {
        groupId = i;
    }

    public void setIssueId(String str) {
        issueId = str;
    }

    public void setItemIdx(int i) {
        itemIdx = i;
    }

    public void setLanguage(int i) {
        language = i;
    }

    public void setOrder(int i) {
        order = i;
    }

    public void setPrice(String str) {
        price = str;
    }

    public void setSubCateId(int i) {
        subCateId = i;
    }

    public void setThumb(String str) {
        thumb = str;
    }

    public void setType(String str) {
        type = str;
    }
}
