/*
 * Maps the JSON array under "data" to CharacterGroup objects; getData returns null, not an empty
 * list, when the key is missing.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.CharacterGroup;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentDataResponse extends BaseResponse {

    @SerializedName("data")
    private List<CharacterGroup> data;

    public List<CharacterGroup> getData() {
        return data;
    }

    public void setData(List<CharacterGroup> data) {
        this.data = data;
    }
}
