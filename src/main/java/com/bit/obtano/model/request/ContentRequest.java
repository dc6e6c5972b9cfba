/*
 * Mutable Gson body that names content through several optional ids. The constructor sets only
 * digitalId, and callers fill any other field through the setters before serialization. Unset
 * String fields stay null, and platform and version stay 0 unless set.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public class ContentRequest {
	@SerializedName("code")
	private String code;

	/**
	 * This field and chapter_id and book_id_list keep snake-case Java names. The SerializedName
	 * values alone fix the JSON keys, so renaming a Java field does not change the wire format.
	 */
	@SerializedName("book_id")
	private String book_id;

	@SerializedName("issue_id")
	private String issueId;

	@SerializedName("series_id")
	private String seriesId;

	@SerializedName("chapter_id")
	private String chapter_id;

	/**
	 * Held as one String rather than a collection, so a list of ids has to reach the setter
	 * already encoded as text.
	 */
	@SerializedName("book_id_list")
	private String book_id_list;

	@SerializedName("digital_id")
	private String digitalId;
	
	@SerializedName("token")
	private String token;	
	
	@SerializedName("platform")
	private int platform;
	
	@SerializedName("version")
	private int version;

	public String getBookId() {
		return book_id;
	}

	public String getBookIdList() {
		return book_id_list;
	}

	public String getChapterId() {
		return chapter_id;
	}

	public String getCode() {
		return code;
	}

	public String getDigitalId() {
		return digitalId;
	}

	public String getIssueId() {
		return issueId;
	}

	public int getPlatform() {
		return platform;
	}

	public String getSeriesId() {
		return seriesId;
	}

	public String getToken() {
		return token;
	}

	public int getVersion() {
		return version;
	}

	public void setBookId(String book_id) {
		this.book_id = book_id;
	}

	public void setBookIdList(String book_id_list) {
		this.book_id_list = book_id_list;
	}

	public void setChapterId(String chapter_id) {
		this.chapter_id = chapter_id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDigitalId(String digital_id) {
		this.digitalId = digital_id;
	}

	public void setIssueId(String issue_id) {
		this.issueId = issue_id;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public void setSeriesId(String series_id) {
		this.seriesId = series_id;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * The only constructor, so every instance starts with a digital id argument, although a null
	 * one is accepted.
	 */
	public ContentRequest(String digitalId) {
		this.digitalId = digitalId;
	}
}
