/*
 * Response type carrying only the BaseResponse fields and no payload.
 */
package com.bit.obtano.model.response;

public class EmptyResponse extends BaseResponse {}
