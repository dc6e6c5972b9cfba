/*
 * Declares the list loaders as abstract methods and adds final alias methods that forward to them,
 * so several caller names reach one implementation. Each alias passes its arguments unchanged and
 * returns the loader's LiveData as it is. fetchSaleHomeItems returns nothing because its loader
 * only refreshes stored items. The constructor forwards the service and preferences to
 * IssueRepository.
 */
package app.callback;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.bit.obtano.model.request.BookSearchRequest;
import com.bit.obtano.model.request.CategoryListRequest;
import com.bit.obtano.model.request.CategoryPageRequest;
import com.bit.obtano.model.request.CharacterRequest;
import com.bit.obtano.model.request.IssueTypeRequest;
import com.bit.obtano.model.request.SearchRequest;
import com.bit.obtano.model.request.SliderGroupRequest;
import com.bit.obtano.model.request.SubCateRentRequest;
import com.bit.obtano.model.request.SubCategoryPageRequest;
import com.bit.obtano.service.ApiService;
import data.IssueRepository;

/**
 * The repository as the view models hold it: besides the service and the preferences, the list
 * loaders that {@link ObtanoRepository} implements. Each loader returns a new LiveData that its
 * callback fills when the reply comes.
 */
public abstract class MainRepository extends IssueRepository {
    protected MainRepository(ApiService apiService, SharedPreferences prefs) {
        super(apiService, prefs);
    }

    /** One page of search results. */
    public abstract MutableLiveData search(BookSearchRequest request);

    /** Refreshes the stored sale home items; the result goes to the local store only. */
    public abstract void requestSaleHomeItems(IssueTypeRequest request);

    /** One page of a slider group's issues. */
    public abstract MutableLiveData loadIssuesByGroup(SliderGroupRequest request);

    /** One page of a magazine's issues. */
    public abstract MutableLiveData loadMagazineIssues(SubCategoryPageRequest request);

    /** One page of a newspaper's issues. */
    public abstract MutableLiveData loadNewspaperIssues(CategoryPageRequest request);

    /** One page of story books. */
    public abstract MutableLiveData loadStoryBooks(CategoryListRequest request, int page);

    /** One page of audio books for a list tag ("all", "free_audio_books", "latest", ...). */
    public abstract MutableLiveData loadAudioBooks(String tag, SearchRequest request, int page);

    /** One page of cartoons of a character. */
    public abstract MutableLiveData loadCartoonsByCharacter(CharacterRequest request, int page);

    /** One page of books of a sub-category. */
    public abstract MutableLiveData loadBooksByCategory(SubCateRentRequest request, int pageNo);

    /** The names callers ask these loaders by. */
    public final MutableLiveData searchBooks(BookSearchRequest request) {
        // The aliases are final, so behaviour changes only by overriding the abstract loader, and
        // every name that reaches it follows along.
        return search(request);
    }

    public final void fetchSaleHomeItems(IssueTypeRequest request) {
        // Callers get no result back; they must read the stored items once the loader has
        // refreshed them.
        requestSaleHomeItems(request);
    }

    public final MutableLiveData loadSliderGroup(SliderGroupRequest request) {
        // loadSliderGroup and loadShelf both reach loadIssuesByGroup, so a change there affects
        // both callers at once.
        return loadIssuesByGroup(request);
    }

    /** The see-all screen's name for loadIssuesByGroup. */
    public final MutableLiveData loadShelf(SliderGroupRequest request) {
        return loadIssuesByGroup(request);
    }

    public final MutableLiveData fetchIssues(SubCategoryPageRequest request) {
        // fetchIssues and getMagazineIssues are interchangeable, and each call still yields its
        // own LiveData from loadMagazineIssues.
        return loadMagazineIssues(request);
    }

    public final MutableLiveData getMagazineIssues(SubCategoryPageRequest request) {
        return loadMagazineIssues(request);
    }

    public final MutableLiveData fetchCategoryIssues(CategoryPageRequest request) {
        // Newspapers are requested with a CategoryPageRequest, unlike magazines, which take a
        // SubCategoryPageRequest.
        return loadNewspaperIssues(request);
    }

    public final MutableLiveData loadCategoryList(CategoryListRequest request, int page) {
        // loadCategoryList and fetch both reach loadStoryBooks with the page unchanged, so any
        // page rule lives in the implementation.
        return loadStoryBooks(request, page);
    }

    public final MutableLiveData booksByCategory(SubCateRentRequest request, int pageNo) {
        // pageNo is passed on untouched; any rule about where paging starts lives in
        // loadBooksByCategory's implementation.
        return loadBooksByCategory(request, pageNo);
    }

    /** Same as {@link #loadStoryBooks}: the name the story list's refresh asks by. */
    public final MutableLiveData fetch(CategoryListRequest request, int page) {
        return loadStoryBooks(request, page);
    }
}
