/*
 * Loads the next page of a list for one of several screens when the endless scroll listener asks
 * for more, and type picks the screen. Each case casts activity to its screen, builds that
 * screen's request and adds the repository's result as a new source on the screen's view model
 * mediator, with an observer that handles the incoming page. The type must match the activity
 * passed in, or the cast throws ClassCastException.
 */
package com.bit.obtano.ui.activity;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.MainRepository;
import app.callback.LiveDataCallback;
import app.callback.ResultCallback;
import app.callback.LiveDataCallback;
import com.bit.obtano.model.request.AuthorStatusRequest;
import com.bit.obtano.model.request.BookSearchRequest;
import com.bit.obtano.model.request.CategoryPageRequest;
import com.bit.obtano.model.request.CharacterRequest;
import com.bit.obtano.model.request.RankRequest;
import com.bit.obtano.model.request.SliderGroupRequest;
import com.bit.obtano.model.request.SubCateRentRequest;
import com.bit.obtano.model.request.SubCategoryPageRequest;
import app.core.EndlessScrollListener;
import app.core.SessionPrefs;
import app.sync.ArchiveViewModel;
import app.sync.BookListObserver;
import app.sync.BookListViewModel;
import app.sync.BookmarkViewModel;
import app.sync.CatalogViewModel;
import app.sync.ChapterListObserver;
import app.sync.ChapterListViewModel;
import app.sync.FeedViewModel;
import app.sync.ListAppendObserver;
import app.sync.ListResetObserver;
import app.sync.ListSwapObserver;
import app.sync.ListUpdateObserver;
import app.sync.SeriesListViewModel;
import app.sync.SeriesObserver;
import app.sync.ShelfObserver;
import app.sync.ShelfViewModel2;
import com.bit.wunzin.ui.activity.CartoonByCharacterActivity;

public final class PageLoadListener extends EndlessScrollListener {
    // Selects which activity's list gets its next page
    public final int type;
    /**
     * Kept as BaseActivity and cast per case, so one listener class can serve every screen.
     */
    public final BaseActivity activity;

    public PageLoadListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The cases differ in the page they request. Types 0, 1 and 2 send page as given (2 right after
     * the first page). The other types ignore page and advance the activity's own counter first. For
     * example, with page 2, types 0, 1 and 2 ask for 2.
     */
    @Override
    public final void onLoadMore(int page) {
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                // Matches BookByAuthorCallbacks.onRefresh, except that it uses the scroll
                // listener's page instead of 1 and passes 1 to ListAppendObserver instead of 0.
                BookByAuthorActivity bookByAuthorActivity = (BookByAuthorActivity) baseActivity;
                int authorId = bookByAuthorActivity.authorId;
                SessionPrefs sessionPrefs = bookByAuthorActivity.userSession;
                AuthorStatusRequest authorStatusRequest = new AuthorStatusRequest(bookByAuthorActivity, bookByAuthorActivity.appPreferences, authorId, sessionPrefs.getPageType());
                ArchiveViewModel archiveViewModel = bookByAuthorActivity.authorBooksViewModel;
                MediatorLiveData liveData = archiveViewModel.liveData;
                MainRepository repository = archiveViewModel.repository;
                // Uses the same author_book_list preference key and default as the refresh path.
                String string = repository.prefs.getString("author_book_list", "https://api.books.example/api/author/books");
                MutableLiveData source = new MutableLiveData();
                repository.apiService.getBooksByAuthor(string, authorStatusRequest, page).enqueue(new LiveDataCallback(source, 17));
                liveData.addSource(source, new ListAppendObserver(archiveViewModel, 1));
                return;
            case 1:
                BookByCategoryActivity bookByCategoryActivity = (BookByCategoryActivity) baseActivity;
                int subCategoryId = bookByCategoryActivity.subCategoryId;
                SessionPrefs sessionPrefs2 = bookByCategoryActivity.userSession;
                SubCateRentRequest subCateRentRequest = new SubCateRentRequest(bookByCategoryActivity, bookByCategoryActivity.appPreferences, subCategoryId, sessionPrefs2.getPageType());
                BookmarkViewModel bookmarkViewModel = bookByCategoryActivity.categoryBooksViewModel;
                // Here the page is the next one, while the category reload sends page 1 directly.
                bookmarkViewModel.liveData.addSource(bookmarkViewModel.repository.loadBooksByCategory(subCateRentRequest, page), new ListSwapObserver(bookmarkViewModel, 1));
                return;
            case 2:
                BookByRankActivity bookByRankActivity = (BookByRankActivity) baseActivity;
                // RankRequest carries no page; the page goes to getBooksByRank as a separate
                // argument.
                RankRequest rankRequest = new RankRequest(bookByRankActivity, bookByRankActivity.appPreferences, bookByRankActivity.userSession.getPageType(), bookByRankActivity.rank);
                ChapterListViewModel chapterListViewModel = bookByRankActivity.rankBooksViewModel;
                MediatorLiveData chapterList = chapterListViewModel.chapterList;
                MainRepository dataSource = chapterListViewModel.dataSource;
                String rankUrl = dataSource.prefs.getString("search_by_rank", "https://api.books.example/api/books/rank");
                MutableLiveData rankSource = new MutableLiveData();
                // This case uses ResultCallback where the author case uses LiveDataCallback, both
                // given the new source and 17.
                dataSource.apiService.getBooksByRank(rankUrl, rankRequest, page).enqueue(new ResultCallback(rankSource, 17));
                chapterList.addSource(rankSource, new ChapterListObserver(chapterListViewModel, 1));
                return;
            case 3:
                CartoonByCharacterActivity cartoonByCharacterActivity = (CartoonByCharacterActivity) baseActivity;
                // The counter rises before the request: from 1 it sends 2, and nothing here lowers
                // it again if the request fails.
                cartoonByCharacterActivity.page++;
                // CharacterRequest holds only characterId, so the counter is passed separately to
                // loadCartoonsByCharacter.
                CharacterRequest characterRequest = new CharacterRequest(cartoonByCharacterActivity, cartoonByCharacterActivity.appPreferences, cartoonByCharacterActivity.characterId);
                SeriesListViewModel seriesListViewModel = cartoonByCharacterActivity.viewModel;
                seriesListViewModel.seriesUpdates.addSource(seriesListViewModel.dataSource.loadCartoonsByCharacter(characterRequest, cartoonByCharacterActivity.page), new SeriesObserver(seriesListViewModel, 0));
                return;
            case 4:
                MagazineIssueListActivity magazineIssueListActivity = (MagazineIssueListActivity) baseActivity;
                // The page goes inside SubCategoryPageRequest together with magazineId and
                // subCategoryId.
                int magazinePage = ++magazineIssueListActivity.page;
                SubCategoryPageRequest subCategoryPageRequest = new SubCategoryPageRequest(magazineIssueListActivity, magazineIssueListActivity.appPreferences, magazineIssueListActivity.magazineId, magazineIssueListActivity.subCategoryId, magazinePage);
                FeedViewModel feedViewModel = magazineIssueListActivity.viewModel;
                feedViewModel.liveData.addSource(feedViewModel.repository.loadMagazineIssues(subCategoryPageRequest), new ListUpdateObserver(feedViewModel, 0));
                return;
            case 5:
                NewspaperIssueListActivity newspaperIssueListActivity = (NewspaperIssueListActivity) baseActivity;
                // This shares the counter that NewspaperIssueListCallbacks sets back to 1, so
                // pages continue 2, 3 and so on after a refresh.
                int newspaperPage = ++newspaperIssueListActivity.page;
                CategoryPageRequest categoryPageRequest = new CategoryPageRequest(newspaperIssueListActivity, newspaperIssueListActivity.appPreferences, newspaperIssueListActivity.subCategoryId, newspaperPage);
                CatalogViewModel catalogViewModel = newspaperIssueListActivity.viewModel;
                catalogViewModel.liveData.addSource(catalogViewModel.repository.loadNewspaperIssues(categoryPageRequest), new ListResetObserver(catalogViewModel, 1));
                return;
            case 6:
                SearchActivity searchActivity = (SearchActivity) baseActivity;
                // The search screen keeps its own pageNumber and query, and the request also takes
                // the user session.
                int searchPage = ++searchActivity.pageNumber;
                BookSearchRequest bookSearchRequest = new BookSearchRequest(searchActivity, searchActivity.appPreferences, searchActivity.userSession, searchActivity.query, searchPage);
                BookListViewModel bookListViewModel = searchActivity.searchViewModel;
                bookListViewModel.bookList.addSource(bookListViewModel.dataSource.search(bookSearchRequest), new BookListObserver(bookListViewModel, 1));
                return;
            default:
                // default covers every type above 6, so any unknown type is treated as the see-all
                // screen and cast to SeeAllActivity.
                SeeAllActivity seeAllActivity = (SeeAllActivity) baseActivity;
                int seeAllPage = ++seeAllActivity.pageNumber;
                // The request combines groupId, categoryId and sliderId with the incremented page.
                SliderGroupRequest sliderGroupRequest = new SliderGroupRequest(seeAllActivity, seeAllActivity.appPreferences, seeAllActivity.groupId, seeAllActivity.categoryId, seeAllActivity.sliderId, seeAllPage);
                ShelfViewModel2 shelfViewModel2 = seeAllActivity.viewModel;
                shelfViewModel2.shelf.addSource(shelfViewModel2.dataSource.loadIssuesByGroup(sliderGroupRequest), new ShelfObserver(shelfViewModel2, 0));
                return;
        }
    }

    /** The see-all screen's name for reset: paging counts again from the first page. */
    public final void resetState() {
        reset();
    }
}
