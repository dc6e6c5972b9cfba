/*
 * Maps the JSON array under "result_array" to Cartoon objects; getCartoons returns null when the
 * response omits that key.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.Cartoon;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartoonListResponse extends BaseResponse {

    @SerializedName("result_array")
    private List<Cartoon> cartoons;

    public List<Cartoon> getCartoons() {
        return cartoons;
    }

    public void setCartoons(List<Cartoon> cartoons) {
        this.cartoons = cartoons;
    }
}
