/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.bit.obtano.reader.epub;

public interface ReaderCallback {
}
