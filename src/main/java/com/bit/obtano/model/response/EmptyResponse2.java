package com.bit.obtano.model.response;

/**
 * For replies whose body carries only the inherited message and result.
 */
public class EmptyResponse2 extends BaseResponse {
}
