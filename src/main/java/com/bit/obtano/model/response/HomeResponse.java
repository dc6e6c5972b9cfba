/*
 * Gson model that maps the JSON "result" key to a list of StatusReason objects, exposed through a
 * getter and setter named list.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.StatusReason;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {

    @SerializedName("result")
    private List<StatusReason> list;

    public List<StatusReason> getList() {
        return list;
    }

    public void setList(List<StatusReason> list) {
        this.list = list;
    }
}
