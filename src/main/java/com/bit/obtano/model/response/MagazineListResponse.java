/*
 * Maps the reply's "lists" array to a list of MagazineItem. The field and its accessors are named
 * magazines, so only the "lists" key has to match the server's JSON.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.MagazineItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MagazineListResponse - Contains a list of magazines
 */
public class MagazineListResponse extends BaseResponse {
    
    @SerializedName("lists")
    private List<MagazineItem> magazines;
    
    public List<MagazineItem> getMagazines() {
        return magazines;
    }
    
    public void setMagazines(List<MagazineItem> magazines) {
        this.magazines = magazines;
    }
}
