/*
 * Holds one character entry mapped by Gson from JSON: a numeric id and book count, an image
 * reference, a name, and a group id read from the key "gid".
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class CharacterProfile {

    /**
     * bookCount and characterId are ints and read 0 when their keys are missing, while groupId is
     * kept as text.
     */
    @SerializedName("book_count")
    private int bookCount;

    @SerializedName("character_id")
    private int characterId;

    @SerializedName("character_image")
    private String characterImage;

    @SerializedName("character_name")
    private String characterName;

    @SerializedName("gid")
    private String groupId;

    public int getBookCount() {
        return this.bookCount;
    }

    public int getCharacterId() {
        return this.characterId;
    }

    public String getCharacterImage() {
        return this.characterImage;
    }

    public String getCharacterName() {
        return this.characterName;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setBookCount(int i) {
        this.bookCount = i;
    }

    public void setCharacterId(int i) {
        this.characterId = i;
    }

    public void setCharacterImage(String str) {
        this.characterImage = str;
    }

    public void setCharacterName(String str) {
        this.characterName = str;
    }

    public void setGroupId(String str) {
        this.groupId = str;
    }
}
