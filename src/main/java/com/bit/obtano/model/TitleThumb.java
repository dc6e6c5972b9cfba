/*
 * Pairs a title with a thumbnail string. Gson can read or write it through the annotated keys, and
 * it is Serializable.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TitleThumb implements Serializable {

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("title")
    private String title;

    /**
     * Takes the title first and the thumb second, so swapping the arguments silently swaps the
     * stored values.
     */
    public TitleThumb(String title, String thumb) {
        this.title = title;
        this.thumb = thumb;
    }

    public String getThumb() {
        return this.thumb;
    }

    public String getTitle() {
        return this.title;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
