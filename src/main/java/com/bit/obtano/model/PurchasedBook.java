/*
 * Holds one book entry with its bought status as Gson maps it from JSON, with a getter and setter
 * per field and no other logic.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class PurchasedBook {

    @SerializedName("author")
    private String author;

    /**
     * Keeps a unicode form of the author next to the plain one, which BookDetail does not have.
     */
    @SerializedName("author_unicode")
    private String authorUnicode;

    /**
     * The keys are "bookname" and "bookname_unicode" without the underscore BookDetail uses, so
     * JSON shaped for one class leaves these fields null in the other.
     */
    @SerializedName("bookname")
    private String bookName;

    @SerializedName("bookname_unicode")
    private String bookNameUnicode;

    @SerializedName("book_uniq_idx")
    private String bookUniqIdx;

    /**
     * is_bought is an int that reads 0 when missing, whereas BookDetail keeps its buy flag as a
     * String.
     */
    @SerializedName("is_bought")
    private int isBought;

    @SerializedName("price")
    private String price;

    @SerializedName("thumb")
    private String thumb;

    public String getAuthor() {
        return this.author;
    }

    public String getAuthorUnicode() {
        return this.authorUnicode;
    }

    public String getBookName() {
        return this.bookName;
    }

    public String getBookNameUnicode() {
        return this.bookNameUnicode;
    }

    public String getBookUniqIdx() {
        return this.bookUniqIdx;
    }

    public int getIsBought() {
        return this.isBought;
    }

    public String getPrice() {
        return this.price;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setAuthor(String str) {
        this.author = str;
    }

    public void setAuthorUnicode(String str) {
        this.authorUnicode = str;
    }

    public void setBookName(String str) {
        this.bookName = str;
    }

    public void setBookNameUnicode(String str) {
        this.bookNameUnicode = str;
    }

    public void setBookUniqIdx(String str) {
        this.bookUniqIdx = str;
    }

    public void setIsBought(int i) {
        this.isBought = i;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public void setThumb(String str) {
        this.thumb = str;
    }
}
