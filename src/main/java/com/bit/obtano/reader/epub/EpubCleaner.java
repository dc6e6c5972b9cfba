/*
 * In mode 0, deletes the extracted EPUB folder, if it exists, by starting rm -r as a separate
 * process without waiting for it; other modes do nothing.
 */
package com.bit.obtano.reader.epub;

import java.io.File;
import java.io.IOException;

public final class EpubCleaner
implements Runnable{

	public final int mode;

	public EpubCleaner(int mode) {
		this.mode = mode;
	}

	@Override
	public final void run() {

		switch(this.mode) {
			case 0: {
				String epubFolder = "/data/data/com.bit.obtano/obtano//epub";
				File folder = new File(epubFolder);
				if(folder.exists()) {
					Runtime rt = Runtime.getRuntime();
					try {
						rt.exec("rm -r " + epubFolder);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				break;
			}
			default: {
				break;
			}
		}
	}
}
