/*
 * Extracts an issue archive already saved on local storage and opens it for reading. The
 * constructor derives the archive password, the zip and folder paths, and creates the folder.
 * onPreExecute prepares progressDialog. doInBackground extracts the zip, applying the password
 * only to encrypted archives. onPostExecute parses the folder's newshub_pages.xml into one
 * ArticleInfo per article, queues their insertion on the repository executor, and starts
 * ArticleViewActivity with the issue id.
 */
package com.bit.obtano.reader.newspaper;

import app.core.AppUtils;


import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;

import app.model2.ArticleInfo;
import com.bit.obtano.model.NewspaperIssue;

import app.callback.DbInsertTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Scanner;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.lingala.zip4j.ZipFile;

import net.lingala.zip4j.exception.ZipException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import app.callback.AppDataStore;
import app.callback.DbInsertTask;

public final class IssueDownloadTask extends AsyncTask {
    /**
     * Held weakly so a pending task does not keep the caller alive. Each use checks for null.
     */
    public final WeakReference contextRef;
    public final File extractDir;
    public final String extractPath;
    public final NewspaperIssue issue;
    public final String issueKey;
    public final AppDataStore repository;
    public F_2 progressDialog;
    public final String zipPath;

    public IssueDownloadTask(Context context, NewspaperIssue newspaperItem, AppDataStore repository2) {
        this.contextRef = new WeakReference(context);
        this.issue = newspaperItem;
        this.repository = repository2;
        String prefixCode = newspaperItem.getPrefixCode();
        String keyhash = newspaperItem.getKeyhash();
        // Password for the issue archive.
        if (TextUtils.isEmpty(keyhash)) {
            // Without a keyhash the password is built from the prefix code alone; otherwise both
            // values are used.
            this.issueKey = AppUtils.buildPath(prefixCode);
        } else {
            this.issueKey = AppUtils.buildPath(prefixCode, keyhash);
        }
        // The zip and its folder share the issue's unique index. For index "42", 42.zip is
        // extracted into folder 42.
        this.zipPath = "/data/data/com.bit.obtano/obtano/" + newspaperItem.getNewspaperUniqIdx() + ".zip";
        this.extractPath = "/data/data/com.bit.obtano/obtano/" + newspaperItem.getNewspaperUniqIdx();
        File file = new File(this.extractPath);
        this.extractDir = file;
        // mkdir creates only the last directory, so the obtano folder must already exist.
        if (!file.exists()) {
            this.extractDir.mkdir();
        }
    }

    @Override
    public final void onPreExecute() {
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            if (this.progressDialog == null) {
                Context context2 = (Context) this.contextRef.get();
                // If the context has already been collected, nothing is created, and onPostExecute
                // later finds progressDialog null.
                if (context2 != null) {
                    this.progressDialog = new F_2(context2, null);
                }
            }
            this.progressDialog.W(context.getResources().getString(2132017479), true);
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            ZipFile zipFile = new ZipFile(this.zipPath);
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(this.issueKey.toCharArray());
            }
            // A ZipException ends extraction quietly. onPostExecute still runs, and the result
            // depends on whether the pages XML can be read.
            zipFile.extractAll(this.extractPath);
            return null;
        } catch (ZipException e) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        F_2 progressHelper = this.progressDialog;
        if (progressHelper != null) {
            progressHelper.C();
        }
        if (this.extractDir.exists()) {
            NewspaperIssue newspaperItem = this.issue;
            File file = new File("/data/data/com.bit.obtano/obtano/" + newspaperItem.getNewspaperUniqIdx() + "/newshub_pages.xml");
            Document document = null;
            try {
                // The "\\A" delimiter makes the Scanner return the whole file as one token. An
                // empty file gives "", which then fails to parse.
                Scanner scanner = new Scanner(new FileInputStream(file)).useDelimiter("\\A");
                String content = scanner.hasNext() ? scanner.next() : "";
                DocumentBuilder newDocumentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                InputSource inputSource = new InputSource();
                inputSource.setCharacterStream(new StringReader(content));
                document = newDocumentBuilder.parse(inputSource);
            } catch (ParserConfigurationException | IOException | SAXException e) {
                timber.log.Timber.Forest.e(e);
            }
            // On a read or parse failure the error is logged, and nothing is inserted or opened.
            if (document == null) {
                return;
            }
            String newspaperUniqIdx = newspaperItem.getNewspaperUniqIdx();
            ArrayList arrayList = new ArrayList();
            NodeList elementsByTagName = document.getElementsByTagName("article");
            int length = elementsByTagName.getLength();
            // One ArticleInfo per <article> element, in document order. Any missing field becomes
            // "".
            for (int i = 0; i < length; i++) {
                ArticleInfo articleInfo = new ArticleInfo();
                Element element = (Element) elementsByTagName.item(i);
                articleInfo.setIssueId(newspaperUniqIdx);
                articleInfo.setArticleId(getElementText(element, "arti_id"));
                articleInfo.setArticleTitle(getElementText(element, "arti_title"));
                articleInfo.setArticleThumb(getElementText(element, "arti_thumb"));
                articleInfo.setArticleFile(getElementText(element, "arti_file"));
                arrayList.add(articleInfo);
            }
            AppDataStore appDataStore = this.repository;
            // The insert is queued, not awaited, so the viewer may start before the rows are
            // written.
            DbInsertTask dbInsertTask = new DbInsertTask(appDataStore, arrayList, 0);
            appDataStore.executor.execute(dbInsertTask);
            Context context = (Context) this.contextRef.get();
            if (context != null) {
                Intent intent = new Intent(context, ArticleViewActivity.class);
                intent.putExtra("issue_id", this.issue.getNewspaperUniqIdx());
                context.startActivity(intent);
            }
        }
    }

    /** The text of the first child element of element named tag, or "" when there is none. */
    private static String getElementText(Element element, String tag) {
        NodeList nodes = element.getElementsByTagName(tag);
        if (nodes.getLength() == 0 || nodes.item(0).getTextContent() == null) {
            return "";
        }
        return nodes.item(0).getTextContent();
    }
}
