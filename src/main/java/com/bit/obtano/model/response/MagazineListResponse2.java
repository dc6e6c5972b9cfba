/*
 * Maps the "result_array" JSON array to Magazine objects, the same key that BookListResponse and
 * CartoonListResponse read; the list is null when the key is absent.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.Magazine;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MagazineListResponse2 extends BaseResponse {

    @SerializedName("result_array")
    private List<Magazine> magazines;

    public List<Magazine> getMagazines() {
        return magazines;
    }

    public void setMagazines(List<Magazine> magazines) {
        this.magazines = magazines;
    }
}
