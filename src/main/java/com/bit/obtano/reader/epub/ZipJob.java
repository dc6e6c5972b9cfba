/*
 * Holds the file list and base folder for one EpubTask packing run.
 */
package com.bit.obtano.reader.epub;

import java.util.List;

public final class ZipJob {
	public List files;
	public String basePath;
}
