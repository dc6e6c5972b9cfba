/*
 * Holds one book record that Gson fills from JSON, mapping the snake_case keys named in each
 * SerializedName to fields and exposing them through camel-case getters and setters. No method
 * reads another field or checks a value, so the object holds exactly what was parsed or last set.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class BookInfo2 {


    @SerializedName("author")
    private String author;

    @SerializedName("book_name")
    private String book_name;

    /**
     * idx is numeric while pbook_uniq_idx is a string, so the two identifiers cannot be compared
     * directly; a JSON key absent from the input leaves idx at 0.
     */
    @SerializedName("idx")
    private int idx;

    @SerializedName("pbook_uniq_idx")
    private String pbook_uniq_idx;

    @SerializedName("photo")
    private String photo;

    /**
     * price and publisher_id are plain ints, so a missing key reads as 0, not null, and a zero
     * price cannot be told apart from no price.
     */
    @SerializedName("price")
    private int price;

    @SerializedName("publisher_id")
    private int publisher_id;

    @SerializedName("summary")
    private String summary;

    @SerializedName("thumb")
    private String thumb;

    public String getAuthor() {
        return author;
    }

    public String getBookName() {
        return book_name;
    }

    public int getIdx() {
        return idx;
    }

    public String getPbookUniqIdx() {
        return pbook_uniq_idx;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPrice() {
        return price;
    }

    public int getPublisherId() {
        return publisher_id;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumb() {
        return thumb;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookName(String book_name) { this.book_name = book_name; }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setPbookUniqIdx(String pbook_uniq_idx) { this.pbook_uniq_idx = pbook_uniq_idx; }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPublisherId(int publisher_id) {
        this.publisher_id = publisher_id;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
