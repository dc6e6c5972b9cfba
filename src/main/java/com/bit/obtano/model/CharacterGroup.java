/*
 * Pairs a group name from the JSON key "group" with the CharacterProfile list Gson builds from the
 * "characters" array; the list is null when that key is absent.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CharacterGroup {

    @SerializedName("characters")
    private List<CharacterProfile> characters;

    @SerializedName("group")
    private String groupName;

    public List<CharacterProfile> getCharacters() {
        return this.characters;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setCharacters(List<CharacterProfile> list) {
        this.characters = list;
    }

    public void setGroupName(String str) {
        this.groupName = str;
    }
}
