/*
 * Runs the two stages of preparing an EPUB as AsyncTasks chosen by mode. Mode 0 unpacks the
 * archive into the output folder; on success its onPostExecute, on the main thread, swaps in a
 * stylesheet from the app's assets, lists every extracted file through EpubBook.collectFiles and
 * starts a mode 1 task. Mode 1 zips that list into a new .epub beside the folder and then notifies
 * the book's observers, which also happens when unpacking fails.
 */
package com.bit.obtano.reader.epub;

import android.content.res.AssetManager;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class EpubTask extends AsyncTask {

	public final int mode;
	public final EpubBook book;

	public EpubTask(EpubBook epub, int mode) {
		this.mode = mode;
		this.book = epub;
	}

	@Override
	public final Object doInBackground(Object[] ob) {

		switch (this.mode) {
			case 0: {
				// Parameters arrive as the String array built by EpubBook.startExtraction: archive
				// path, output folder, password.
				String[] v = (String[]) ob;
				net.lingala.zip4j.ZipFile zipFile = null;
				String epub = v[0];
				String output = v[1];
				String password = v[2];
				try {
					zipFile = new net.lingala.zip4j.ZipFile(epub);
					// The password is set only when the archive is encrypted.
					if (zipFile.isEncrypted()) {
						zipFile.setPassword(password.toCharArray());
					}
					// Any zip4j failure ends the stage with false, which onPostExecute treats as
					// failure.
					zipFile.extractAll(output);
				} catch (net.lingala.zip4j.exception.ZipException e1) {
					e1.printStackTrace();
					return Boolean.valueOf(false);
				}
				return Boolean.valueOf(true);
			}
			default: {
				ZipJob zip = ((ZipJob[]) ob)[0];
				List files = zip.files;
				String basePath = zip.basePath;
				ZipOutputStream zipstream = null;
				try {
					// The archive is written to the base path plus .epub, so /x/out becomes
					// /x/out.epub.
					String appname = basePath.concat(".epub");
					FileOutputStream fos = new FileOutputStream(appname);
					zipstream = new ZipOutputStream(fos);
					Iterator it = files.iterator();
					while (true) {
						File f = null;
						boolean isdirectory = false;
						if (it.hasNext()) {
							f = (File) it.next();
						} else {
							// Closing after the last file finishes the archive's central
							// directory.
							zipstream.close();
							break;
						}
						isdirectory = f.isDirectory();
						if (!isdirectory) {
							FileInputStream fs = new FileInputStream(f);
							BufferedInputStream instream = new BufferedInputStream(fs, 1024);
							// With basePath /x/out, /x/out/OEBPS/a.html becomes entry
							// OEBPS/a.html; the +1 drops the separator.
							String entryname = f.toString();
							// entry names are relative to the extracted folder
							entryname = entryname.substring(basePath.length() + 1);
							ZipEntry ze = new ZipEntry(entryname);
							zipstream.putNextEntry(ze);
							byte[] buffer = new byte[1024];
							int count = 0;
							while ((count = instream.read(buffer, 0, 1024)) != -1) {
								zipstream.write(buffer, 0, count);
							}
							instream.close();
						} else {
							File subDir = f;
							String entryname = subDir.toString();
							entryname = entryname.substring(basePath.length() + 1);
							// The trailing slash marks a directory entry, so empty folders survive
							// in the archive.
							entryname += "/";
							ZipEntry ze = new ZipEntry(entryname);
							zipstream.putNextEntry(ze);
						}
						zipstream.closeEntry();
					}
				} catch (IOException e1) {
					e1.printStackTrace();
					return Boolean.valueOf(false);
				}
				return Boolean.valueOf(true);
			}
		}
	}

	@Override
	public final void onPostExecute(Object result) {
		EpubBook b = this.book;

		switch (this.mode) {
			case 0: {
				// A failed unpack is not repacked; observers are still told, as after packing.
				if (!Boolean.TRUE.equals(result)) {
					EpubBook.markChanged(b);
					b.notifyObservers();
					break;
				}
				// The stylesheet under OEBPS/css is deleted and rewritten from the asset copy; a
				// copy failure is only logged and repacking goes ahead.
				String cssPath = b.outputDir + "/OEBPS/css/idGeneratedStyles.css";
				File css = new File(cssPath);
				if (css.exists()) {
					css.delete();
				}
				AssetManager assetManager = b.context.getAssets();
				InputStream is = null;
				FileOutputStream fos = null;
				int BUFFER_SIZE = 1024;
				try {
					is = assetManager.open("css/unicode/idGeneratedStyles.css");
					fos = new FileOutputStream(cssPath);
					byte[] buffer = new byte[BUFFER_SIZE];
					int len = 0;
					while ((len = is.read(buffer)) != -1) {
						fos.write(buffer, 0, len);
					}
					is.close();
					fos.flush();
					fos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				// repackaging
				String folderPath = b.outputDir;
				File f = new File(folderPath);
				ArrayList files = b.collectFiles(f);
				// Repacking runs as a second task in mode 1 with a one-job array.
				AsyncTask<ZipJob, Void, Boolean> task2 = new EpubTask(b, 1);
				ZipJob zip = new ZipJob();
				zip.files = files;
				zip.basePath = folderPath;
				ZipJob[] zips = new ZipJob[] {
					zip
				};
				task2.execute(zips);
				break;
			}
			default:
				// After packing, successful or not, observers are told; the Boolean result is not
				// passed on.
				EpubBook.markChanged(b);
				b.notifyObservers();
				break;
		}
	}
}
