/*
 * Holds one track entry mapped by Gson from JSON, with a getter and setter per field and no other
 * logic, and it implements Serializable like the book records.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaTrack implements Serializable {
    @SerializedName("active")
    private String active;

    @SerializedName("author")
    private String author;

    /**
     * checksum, duration and filesize are Strings kept exactly as received; this class neither
     * computes nor checks any of them.
     */
    @SerializedName("checksum")
    private String checksum;

    @SerializedName("duration")
    private String duration;

    /**
     * The key here is "filesize" with no underscore, unlike the "file_size" key BookDetail and
     * Magazine map.
     */
    @SerializedName("filesize")
    private String filesize;

    /**
     * finish_like and likes are ints that read 0 when missing; the snake-case fields are exposed
     * as getFinishLike/setFinishLike and, for uniq_idx, as getUniqIdx/setUniqIdx.
     */
    @SerializedName("finish_like")
    private int finish_like;

    @SerializedName("likes")
    private int likes;

    @SerializedName("photo")
    private String photo;

    @SerializedName("price")
    private String price;

    @SerializedName("title")
    private String title;

    @SerializedName("uniq_idx")
    private String uniq_idx;

    public String getActive() {
        return this.active;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getChecksum() {
        return this.checksum;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getFilesize() {
        return this.filesize;
    }

    public int getFinishLike() {
        return this.finish_like;
    }

    public int getLikes() {
        return this.likes;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPrice() {
        return this.price;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUniqIdx() {
        return this.uniq_idx;
    }

    public void setActive(String str) {
        this.active = str;
    }

    public void setAuthor(String str) {
        this.author = str;
    }

    public void setChecksum(String str) {
        this.checksum = str;
    }

    public void setDuration(String str) {
        this.duration = str;
    }

    public void setFilesize(String str) {
        this.filesize = str;
    }

    public void setFinishLike(int i) {
        this.finish_like = i;
    }

    public void setLikes(int i) {
        this.likes = i;
    }

    public void setPhoto(String str) {
        this.photo = str;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setUniqIdx(String str) {
        this.uniq_idx = str;
    }
}
