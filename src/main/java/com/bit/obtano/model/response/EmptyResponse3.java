/*
 * Adds nothing to MessageResponse and only gives that shape its own type.
 */
package com.bit.obtano.model.response;

public class EmptyResponse3 extends MessageResponse{
}
