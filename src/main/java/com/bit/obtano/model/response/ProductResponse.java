/*
 * Response for a single product, where each content kind (book, cartoon, magazine, newspaper,
 * storybook) has its own field, alongside the rating info. Fields whose keys are absent from the
 * JSON stay null, so readers check the kind they expect. getData is another name for getBook.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.Cartoon;
import com.bit.obtano.model.Magazine;
import com.bit.obtano.model.NewspaperIssue;
import com.bit.obtano.model.StorybookItem;
import com.bit.obtano.model.UserRating;
import com.google.gson.annotations.SerializedName;

public class ProductResponse extends BaseResponse {

    @SerializedName("book")
    private BookDetail book;
    @SerializedName("cartoon")
    private Cartoon cartoon;
    @SerializedName("magazine")
    private Magazine magazine;
    @SerializedName("newspaper")
    private NewspaperIssue newspaper;
    @SerializedName("rate_info")
    private UserRating rateInfo;
    /**
     * The JSON key is storybook, but the accessors use the name story.
     */
    @SerializedName("storybook")
    private StorybookItem story;

    public BookDetail getBook() {
        return book;
    }

    public Cartoon getCartoon() {
        return cartoon;
    }

    public Magazine getMagazine() {
        return magazine;
    }

    public NewspaperIssue getNewspaper() {
        return newspaper;
    }

    public UserRating getRateInfo() {
        return rateInfo;
    }

    public StorybookItem getStory() {
        return story;
    }

    public void setBook(BookDetail book) {
        this.book = book;
    }

    public void setCartoon(Cartoon cartoon) {
        this.cartoon = cartoon;
    }

    public void setMagazine(Magazine magazine) {
        this.magazine = magazine;
    }

    public void setNewspaper(NewspaperIssue newspaper) {
        this.newspaper = newspaper;
    }

    public void setRateInfo(UserRating rateInfo) {
        this.rateInfo = rateInfo;
    }

    public void setStory(StorybookItem story) {
        this.story = story;
    }

    /** The book record, under the name the audio book screen reads. */
    public BookDetail getData() {
        // Goes through getBook, so both names always return the same object.
        return getBook();
    }
}
