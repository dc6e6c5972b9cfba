/*
 * Holds one book record as Gson reads it from JSON, with each field filled from the key in its
 * @SerializedName annotation and left at null or 0 when that key is absent. Every field has a
 * plain getter and setter. A second set of accessors under other names (issue id, title, subtitle,
 * writer, prefix, cover, key hash) reads and writes the same fields, so a value set through one
 * name is seen through the other. getId and getPublishedAt do more than return a field, and
 * Serializable lets a whole record be passed with Java serialization.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookDetail implements Serializable {

    @SerializedName("active")
    private String active;
    /**
     * Counts and availability flags like this one are ints, so a missing key leaves 0 rather than
     * null; the isBuy and isRent flags below are Strings instead and stay null when their keys are
     * missing.
     */
    @SerializedName("audio_available")
    private int audioAvailable;
    @SerializedName("audio_id")
    private String audioId;
    @SerializedName("audio_uniq_idx")
    private String audioUniqIdx;
    @SerializedName("author")
    private String author;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_name_unicode")
    private String bookNameUnicode;
    @SerializedName("book_uniq_idx")
    private String bookUniqIdx;
    @SerializedName("credit_available")
    private int creditAvailable;
    @SerializedName("diamond")
    private int diamond;
    @SerializedName("diamond_available")
    private int diamondAvailable;
    @SerializedName("duration")
    private String duration;
    @SerializedName("file_size")
    private String fileSize;
    @SerializedName("fonts_id")
    private String fontsId;
    @SerializedName("idx")
    private String idx;
    @SerializedName("is_buy")
    private String isBuy;
    @SerializedName("is_ooredoo")
    private String isOoredoo;
    @SerializedName("is_rent")
    private String isRent;
    @SerializedName("keyhash")
    private String keyhash;
    @SerializedName("photo")
    private String photo;
    @SerializedName("physical_book_id")
    private String physicalBookId;
    @SerializedName("physical_book_price")
    private String physicalBookPrice;
    @SerializedName("prefix_code")
    private String prefixCode;
    /**
     * The JSON key is "prize", so getPrice and setPrice carry whatever the response sends under
     * "prize"; a response that only has a "price" key leaves this field null.
     */
    @SerializedName("prize")
    private String price;
    @SerializedName("promotion")
    private String promotion;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("rate_count")
    private String rateCount;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rent")
    private int rent;
    @SerializedName("sale")
    private String sale;
    @SerializedName("sample")
    private String sample;
    /**
     * The Java field keeps the JSON-style name while its accessors are camel case (getSeriesId,
     * setSeriesId); series_thumb and series_title below follow the same pattern.
     */
    @SerializedName("series_id")
    private int series_id;
    @SerializedName("series_thumb")
    private String series_thumb;
    @SerializedName("series_title")
    private String series_title;
    @SerializedName("sub_cate_id")
    private String subCateId;
    @SerializedName("summary")
    private String summary;
    @SerializedName("thumb")
    private String thumb;

    public String getRateCount() {
        return this.rateCount;
    }

    public String getRating() {
        return this.rating;
    }

    public int getRent() {
        return this.rent;
    }

    public String getSale() {
        return this.sale;
    }

    public String getSample() {
        return this.sample;
    }

    public int getSeriesId() {
        return this.series_id;
    }

    public String getSeriesThumb() {
        return this.series_thumb;
    }

    public String getSeriesTitle() {
        return this.series_title;
    }

    public String getSubCateId() {
        return this.subCateId;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setActive(String str) {
        this.active = str;
    }

    public void setAudioAvailable(int i) {
        this.audioAvailable = i;
    }

    public void setAudioId(String str) {
        this.audioId = str;
    }

    public void setAudioUniqIdx(String str) {
        this.audioUniqIdx = str;
    }

    public void setAuthor(String str) {
        this.author = str;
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

    public void setCreditAvailable(int i) {
        this.creditAvailable = i;
    }

    public void setDiamond(int i) {
        this.diamond = i;
    }

    public void setDiamondAvailable(int i) {
        this.diamondAvailable = i;
    }

    public void setDuration(String str) {
        this.duration = str;
    }

    public void setFileSize(String str) {
        this.fileSize = str;
    }

    public void setFontsId(String str) {
        this.fontsId = str;
    }

    public void setIdx(String str) {
        this.idx = str;
    }

    public String getActive() {
        return this.active;
    }

    public void setIsBuy(String str) {
        this.isBuy = str;
    }

    public int getAudioAvailable() {
        return this.audioAvailable;
    }

    public void setIsOoredoo(String str) {
        this.isOoredoo = str;
    }

    public String getAudioId() {
        return this.audioId;
    }

    public void setIsRent(String str) {
        this.isRent = str;
    }

    public String getAudioUniqIdx() {
        return this.audioUniqIdx;
    }

    public void setKeyhash(String str) {
        this.keyhash = str;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setPhoto(String str) {
        this.photo = str;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setPhysicalBookId(String str) {
        this.physicalBookId = str;
    }

    public String getBookNameUnicode() {
        return this.bookNameUnicode;
    }

    public void setPhysicalBookPrice(String str) {
        this.physicalBookPrice = str;
    }

    public String getBookUniqIdx() {
        return this.bookUniqIdx;
    }

    public void setPrefixCode(String str) {
        this.prefixCode = str;
    }

    public int getCreditAvailable() {
        return this.creditAvailable;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public int getDiamond() {
        return this.diamond;
    }

    public void setPromotion(String str) {
        this.promotion = str;
    }

    public int getDiamondAvailable() {
        return this.diamondAvailable;
    }

    public void setPublishedAt(String str) {
        this.publishedAt = str;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setRateCount(String str) {
        this.rateCount = str;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public void setRating(String str) {
        this.rating = str;
    }

    public String getFontsId() {
        return this.fontsId;
    }

    public void setRent(int i) {
        this.rent = i;
    }

    public String getIdx() {
        return this.idx;
    }

    public void setSale(String str) {
        this.sale = str;
    }

    public String getIsBuy() {
        return this.isBuy;
    }

    public void setSample(String str) {
        this.sample = str;
    }

    public String getIsOoredoo() {
        return this.isOoredoo;
    }

    public void setSeriesId(int i) {
        this.series_id = i;
    }

    public String getIsRent() {
        return this.isRent;
    }

    public void setSeriesThumb(String str) {
        this.series_thumb = str;
    }

    public String getKeyhash() {
        return this.keyhash;
    }

    public void setSeriesTitle(String str) {
        this.series_title = str;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setSubCateId(String str) {
        this.subCateId = str;
    }

    public String getPhysicalBookId() {
        return this.physicalBookId;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public String getPhysicalBookPrice() {
        return this.physicalBookPrice;
    }

    public void setThumb(String str) {
        this.thumb = str;
    }

    public String getPrefixCode() {
        return this.prefixCode;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPromotion() {
        return this.promotion;
    }

    public String getPublishedAt() {
        // Both an absent key and a JSON null end up here, and callers get an empty string instead,
        // so they can format or compare the date without a null check.
        if (this.publishedAt == null) {
            return "";
        }
        return this.publishedAt;
    }

    /**
     * Declared after the methods but mapped like the fields at the top; it has only the plain
     * getter and setter below.
     */
    @SerializedName("category")
    private String category;

    // Names the screens use for the fields above, matching DownloadService.describe: the issue id
    // is book_uniq_idx, title/issue name the book name, subtitle its unicode form, writer the
    // author, prefix the prefix code, cover the thumb, description the summary.
    public String getIssueId() {
        // Reads the same field as getBookUniqIdx, and setIssueId writes it, so changing the issue
        // id also changes getFileName and, when there is no audio index, getId.
        return this.bookUniqIdx;
    }

    public void setIssueId(String issueId) {
        this.bookUniqIdx = issueId;
    }

    /** The audio id for an audio book record, otherwise the book id. */
    public String getId() {
        // Example: audioUniqIdx "A7" gives "A7"; audioUniqIdx null or "" with bookUniqIdx "B3"
        // gives "B3"; with both missing the result is null. For an audio record this id differs
        // from getFileName.
        return (this.audioUniqIdx != null && !this.audioUniqIdx.isEmpty()) ? this.audioUniqIdx : this.bookUniqIdx;
    }

    public String getTitle() {
        return this.bookName;
    }

    public void setTitle(String title) {
        this.bookName = title;
    }

    /**
     * setTitle, setIssueName and setBookName all overwrite bookName, so the last call wins and
     * getTitle and getBookName return the same value.
     */
    public void setIssueName(String issueName) {
        this.bookName = issueName;
    }

    public String getSubtitle() {
        // setSubtitle and setBookNameUnicode write this one field, so either changes what both
        // getters return.
        return this.bookNameUnicode;
    }

    public void setSubtitle(String subtitle) {
        this.bookNameUnicode = subtitle;
    }

    /**
     * There is no getWriter; the value is read back through getAuthor.
     */
    public void setWriter(String writer) {
        this.author = writer;
    }

    public String getIssuePrefix() {
        // getIssuePrefix and getPrefixCode read the same field.
        return this.prefixCode;
    }

    public void setIssuePrefix(String issuePrefix) {
        this.prefixCode = issuePrefix;
    }

    /**
     * getKeyHash/setKeyHash and getKeyhash/setKeyhash share the keyhash field and can be used
     * interchangeably.
     */
    public String getKeyHash() {
        return this.keyhash;
    }

    public void setKeyHash(String keyHash) {
        this.keyhash = keyHash;
    }

    /**
     * setCoverUrl also changes what getThumb returns; the photo field is separate and is not
     * touched.
     */
    public String getCoverUrl() {
        return this.thumb;
    }

    public void setCoverUrl(String coverUrl) {
        this.thumb = coverUrl;
    }

    /**
     * Read-only alias: the summary can only be changed through setSummary.
     */
    public String getDescription() {
        return this.summary;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /** The name the book's files are kept under ("<name>.zip", "epub/<name>"): its unique index. */
    public String getFileName() {
        // Goes through getIssueId, so it uses bookUniqIdx even for an audio record where getId
        // returns the audio index; it is null when book_uniq_idx was missing.
        return getIssueId();
    }
}
