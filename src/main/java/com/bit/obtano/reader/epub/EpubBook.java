/*
 * Holds the paths and password for one EPUB and starts its unpack-and-repack work, which EpubTask
 * carries out in the background and reports through this Observable. startExtraction hands the
 * fields to an extraction task, which later calls collectFiles on the output folder and signals
 * observers through markChanged.
 */
package com.bit.obtano.reader.epub;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

public final class EpubBook
extends Observable{
	public final Context context;
	public final String epubFilePath;
	public final String outputDir;
	public final String password;
	/**
	 * Result list of collectFiles; it is never cleared, so each call appends to what earlier calls
	 * gathered.
	 */
	public final ArrayList collectedFiles;
	public static final int defaultFlag = 0;

	public EpubBook(Context c, String epubFilePath, String outputDir, String password) {
		this.collectedFiles = new ArrayList();
		this.context = c;
		this.epubFilePath = epubFilePath;
		this.outputDir = outputDir;
		this.password = password;
	}

	/**
	 * Walks the tree depth first, adding each file and each empty folder; non-empty folders
	 * themselves are not added.
	 */
	public final ArrayList collectFiles(File root) {
		boolean isFile = root.isFile();
		ArrayList userList = collectedFiles;
		if (isFile) {
			File f = root;
			userList.add(f);
		} else {
			boolean isDirectory = root.isDirectory();
			if (isDirectory) {
				String[] child = root.list();
				int len = child.length;
				if (len == 0) {
					// empty folders are kept as entries of their own
					File mkdir = new File(root.getAbsolutePath());
					userList.add(mkdir);
				}
				for (String name:child) {
					File webpage = new File(root, name);
					collectFiles(webpage);
				}
			}
		}
		return userList;
	}

	public final void startExtraction() {
		String epub = epubFilePath;
		String output = outputDir;
		String password = this.password;
		AsyncTask<String,Integer,Boolean> task1 = new EpubTask(this,  0 );
		String[] params = new String[] {
			epub, output, password
		};
		task1.execute(params);
	}

	/** Same as startExtraction, under the names the issue detail screen and the issue dialog call. */
	public final void start() {
		startExtraction();
	}

	public final void extract() {
		startExtraction();
	}

	/**
	 * setChanged is protected in Observable, so this helper lets EpubTask flag the change;
	 * notifyObservers does nothing without it.
	 */
	public static void markChanged(EpubBook b) {
		b.setChanged();
	}
}
