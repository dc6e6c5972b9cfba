/*
 * Takes a book from purchase to reading against a StubServer, using the AppScreens helpers. It
 * buys on the detail screen, confirms in the dialog, runs the download service, then taps the same
 * button once it reads "Read" to open BookViewActivity. In the reader it checks the title and
 * first chapter, page turning, the contents list and search. It then checks that pausing and
 * stopping the reader writes a reading-log row, and that the main screen shows the book and
 * reopens it. setUp and tearDown delete the issue's files, so every run downloads the book afresh.
 */
package com.bit.obtano.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.core.AppUtils;

import com.bit.obtano.R;
import com.bit.obtano.ui.activity.IssueDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testing.AppScreens;

/**
 * A bought and downloaded book opens from its detail screen ("Read"): the archive is
 * unpacked and the reader shows the book's title and first chapter, and turns to the next page; its
 * contents list and its search open the chosen chapter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadEpubTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppScreens.startServer();
        // signIn returns the refer code the server knows the account by; a balance of 1000 lets
        // the purchase go through.
        server.setBalance(AppScreens.signIn(server), 1000);
        AppUtils.deleteIssueFiles("BOK1012");
    }

    @After
    public void tearDown() {
        AppUtils.deleteIssueFiles("BOK1012");
        AppScreens.stopServer(server);
    }

    @Test
    public void boughtBookOpensInTheReader() throws Exception {
        IssueDetailActivity detail = AppScreens.start(IssueDetailActivity.class, AppScreens.issueIntent("BOK1012", "book"));
        AppScreens.idleUntil(() -> detail.binding.contentLayout.getVisibility() == View.VISIBLE);
        detail.binding.buyWithCreditButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // Robolectric records started services without running them; runNextService runs the
        // download the purchase requested.
        AppScreens.runNextService();
        // The button text changing to "Read" marks the end of the download.
        AppScreens.idleUntil(() -> "Read".contentEquals(detail.binding.buyWithCreditButton.getText()));

        detail.binding.buyWithCreditButton.performClick();
        // Waits until the launch is recorded; startNext then builds the reader from that intent.
        AppScreens.idleUntil(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        BookViewActivity reader = (BookViewActivity) AppScreens.startNext(detail);

        assertEquals("Monsoon Letters", reader.titleLabel.getText().toString());
        assertTrue(AppScreens.texts(reader.getWindow().getDecorView()).toString().contains("Chapter 1"));
        int page = reader.reflowableControl.getPageInformation().chapterIndex;
        reader.reflowableControl.gotoNextPage();
        // One turn must move to a later chapter, so in this layout the first chapter fits on a
        // single page.
        assertTrue(reader.reflowableControl.getPageInformation().chapterIndex > page);

        // Contents: the list box's first tab lists the chapters; a tapped one opens 200 ms later.
        reader.findViewById(9001).performClick();
        // Three rows means the chapters are listed.
        AppScreens.idleUntil(() -> reader.listLayout.getChildCount() == 3);
        // The target's chapter index is taken from the third nav point rather than assumed.
        int last = reader.reflowableControl.getNavPoints().getNavPoint(2).chapterIndex;
        reader.listLayout.getChildAt(2).performClick();
        AppScreens.advanceUntil(() -> reader.reflowableControl.getPageInformation().chapterIndex == last);
        assertEquals(last, reader.reflowableControl.getPageInformation().chapterIndex);

        // Search: the keyboard's search action lists the first chapter's hit; the hit opens there.
        reader.findViewById(9999).performClick();
        reader.searchEditor.setText("verse");
        reader.searchEditor.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppScreens.idleUntil(() -> reader.searchResults.size() == 1);
        assertEquals(1, reader.searchResults.size());
        reader.findViewById(100000).performClick();
        // The reader was in the last chapter, so reaching chapter 0 shows the hit opens its own
        // chapter.
        AppScreens.idleUntil(() -> reader.reflowableControl.getPageInformation().chapterIndex == 0);
        assertEquals(0, reader.reflowableControl.getPageInformation().chapterIndex);

        // Leaving the reader logs the visit, as the PDF reader does, and My Collection shows the
        // book as the one being read.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(reader);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(reader);
        AppScreens.idleUntil(() -> false, 1);
        // The log is read from the database the app itself uses, reached through the application's
        // generated component.
        java.util.List<?> log = ((com.bit.obtano.AppSingletonComponent) ((com.bit.obtano.InjectedApplication) reader.getApplication())
                .generatedComponent()).databaseProvider.get().readingLogDao().getAll();
        // The newest visit is expected last in getAll.
        assertEquals("BOK1012", ((app.model2.ReadingProgress) log.get(log.size() - 1)).getIssueId());
        com.bit.obtano.ui.activity.MainActivity main = AppScreens.start(com.bit.obtano.ui.activity.MainActivity.class, null);
        AppScreens.idleUntil(() -> AppScreens.texts(main.getWindow().getDecorView()).contains("Reading now"), 10);
        AppScreens.show(main);
        assertTrue(AppScreens.texts(main.getWindow().getDecorView()).containsAll(java.util.List.of("Reading now", "Monsoon Letters", "Open")));
        // Its "Open" opens it again.
        AppScreens.clickText(main.getWindow().getDecorView(), "Open");
        AppScreens.idleUntil(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null, 10);
        // "Open" on the main screen leads back to the same book.
        assertEquals("Monsoon Letters", ((BookViewActivity) AppScreens.startNext(main)).titleLabel.getText().toString());
    }
}
