/*
 * Adds nothing to BaseResponse, for replies read only into its inherited members.
 */
package com.bit.obtano.model.response;

public class EmptyBaseResponse extends BaseResponse {
}
