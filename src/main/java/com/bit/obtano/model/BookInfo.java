/*
 * Gson model of one book and its chapter list; each field maps to the JSON key named in its
 * annotation, and getId reports the book's unique index as its id.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookInfo {

    /**
     * author and author_unicode arrive as two separate strings; nothing here derives one from the
     * other.
     */
    @SerializedName("author")
    private String author;
    @SerializedName("author_unicode")
    private String authorUnicode;
    /**
     * A key absent from the JSON leaves the int fields authorId, bought and diamond at 0, and the
     * String fields null.
     */
    @SerializedName("author_id")
    private int authorId;
    @SerializedName("bookname")
    private String bookName;
    @SerializedName("bookname_unicode")
    private String bookNameUnicode;
    /**
     * current_book_id is a separate string from book_uniq_idx; getId uses book_uniq_idx.
     */
    @SerializedName("current_book_id")
    private String currentBookId;
    @SerializedName("book_uniq_idx")
    private String bookUniqIdx;
    @SerializedName("thumb")
    private String thumb;
    /**
     * Kept as the string the server sends, so any arithmetic on the price has to parse it first.
     */
    @SerializedName("price")
    private String price;
    /**
     * bought is an int here, unlike Cartoon's string purchase flags.
     */
    @SerializedName("bought")
    private int bought;
    @SerializedName("diamond")
    private int diamond;
    /**
     * Null, not empty, when the response has no chapter_arr key.
     */
    @SerializedName("chapter_arr")
    private List<Chapter> chapters;

    public String getAuthor() {
        return author;
    }

    public String getAuthorUnicode() {
        return authorUnicode;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookNameUnicode() {
        return bookNameUnicode;
    }

    public String getCurrentBookId() {
        return currentBookId;
    }

    public String getBookUniqIdx() {
        return bookUniqIdx;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public int getBought() {
        return bought;
    }

    public int getDiamond() {
        return diamond;
    }

    public List<Chapter> getChapters() {
        return chapters;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorUnicode(String authorUnicode) {
        this.authorUnicode = authorUnicode;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookNameUnicode(String bookNameUnicode) {
        this.bookNameUnicode = bookNameUnicode;
    }

    public void setCurrentBookId(String currentBookId) {
        this.currentBookId = currentBookId;
    }

    public void setBookUniqIdx(String bookUniqIdx) {
        this.bookUniqIdx = bookUniqIdx;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setBought(int bought) {
        this.bought = bought;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setChapters(List<Chapter> chapters) {
        this.chapters = chapters;
    }

    /**
     * One entry of chapter_arr, holding only an id and a title, both strings.
     */
    public class Chapter {

        @SerializedName("chapter_id")
        private String chapterId;
        @SerializedName("title")
        private String title;

        public String getChapterId() {
            return chapterId;
        }

        public String getTitle() {
            return title;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /** The book's id: its unique index. */
    public String getId() {
        // Returns book_uniq_idx, so it is null whenever that key was absent, and setBookUniqIdx
        // changes it as well.
        return getBookUniqIdx();
    }
}
