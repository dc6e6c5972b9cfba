package com.bit.obtano.model.response;

/**
 * A reply that carries only the shared message and result (login steps other than the profile
 * reply). Adds no keys of its own.
 */
public class MessageResponse extends BaseResponse {
}
