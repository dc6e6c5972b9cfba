/*
 * Marker interface used only as a cast target for c() in InjectingReaderActivity.
 */
package com.bit.obtano.reader.pdf;

public interface ReaderComponent {
}
