/*
 * Gson model of a book record: the author and title each in two forms, a unique index, the current
 * book id, a diamond count, the price as text, a thumbnail, and a list of Chapter entries that
 * each hold an id and a title. Every field has a plain getter and setter, so parsed values can be
 * changed in place before use.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookDetail {
    @SerializedName("author")
    private String author;
    @SerializedName("author_unicode")
    private String authorUnicode;
    @SerializedName("bookname")
    private String bookName;
    @SerializedName("bookname_unicode")
    private String bookNameUnicode;
    @SerializedName("book_uniq_idx")
    private String bookUniqIdx;
    /**
     * Null when the JSON has no chapter_arr; an empty array gives an empty list.
     */
    @SerializedName("chapter_arr")
    private List<Chapter> chapters;
    @SerializedName("current_book_id")
    private String current_book_id;
    /**
     * A whole number, while price is kept as a string, so any arithmetic on the price needs
     * parsing by the caller.
     */
    @SerializedName("diamond")
    private int diamond;
    @SerializedName("price")
    private String price;
    @SerializedName("thumb")
    private String thumb;

    public String getAuthor() {
        return author;
    }

    public String getAuthorUnicode() {
        return authorUnicode;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookNameUnicode() {
        return bookNameUnicode;
    }

    public String getBookUniqIdx() {
        return bookUniqIdx;
    }

    /**
     * Returns the parsed list itself, so changes made through it alter this record.
     */
    public List<Chapter> getChapters() {
        return chapters;
    }

    public String getCurrentBookId() {
        return current_book_id;
    }

    /**
     * 0 when diamond is absent from the JSON.
     */
    public int getDiamond() {
        return diamond;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorUnicode(String authorUnicode) {
        this.authorUnicode = authorUnicode;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookNameUnicode(String bookNameUnicode) {
        this.bookNameUnicode = bookNameUnicode;
    }

    public void setBookUniqIdx(String bookUniqIdx) {
        this.bookUniqIdx = bookUniqIdx;
    }

    public void setChapters(List<Chapter> chapters) {
        this.chapters = chapters;
    }

    public void setCurrentBookId(String current_book_id) {
        this.current_book_id = current_book_id;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * A non-static inner class, so each Chapter is tied to an enclosing BookDetail instance; code
     * outside the class builds one with outer.new Chapter().
     */
    public class Chapter {
        @SerializedName("chapter_id")
        private String chapter_id;
        @SerializedName("title")
        private String title;

        public String getChapterId() {
            return chapter_id;
        }

        public String getTitle() {
            return title;
        }

        public void setChapterId(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
