/*
 * Gson body holding only the device udid the caller passes in.
 */
package com.bit.obtano.model.request;

import com.google.gson.annotations.SerializedName;

public class DeviceRequest {
	@SerializedName("udid")
	private String udid;

	public DeviceRequest(String udid) {
		this.udid = udid;
	}

}
