/*
 * Builds and enqueues Retrofit calls for search, home items and paged content lists. Each method
 * reads a base URL from SharedPreferences under its own key, falling back to a built-in default,
 * then adds the page number as a path segment, or as a page query parameter in two cases. It
 * enqueues the call with a callback object and a type index that decides how the body is read.
 * Methods returning MutableLiveData return it at once, empty; it gets a value only when the
 * callback sets it.
 */
package app.callback;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;

import app.support.CodecPickerHolder;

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

import javax.inject.Inject;
import javax.inject.Named;

public final class ObtanoRepository extends MainRepository {
    public final ApiService apiService;
    /**
     * Read by ListResponseCallback for its executor and database when caching list responses.
     */
    public final AppDataStore store;
    /**
     * Holds the overridable base URLs; a missing key yields the default written at each call site.
     */
    public final SharedPreferences prefs;

    @Inject
    public ObtanoRepository(ApiService apiService,
                     AppDataStore dataStore,
                     @Named("pref_app_wunzinn") SharedPreferences prefs) {
        // The superclass gets the same service and preferences; the fields here keep them for this
        // class's own methods.
        super(apiService, prefs);

        this.apiService = apiService;
        this.store = dataStore;
        this.prefs = prefs;
    }


    /**
     * The page appears twice: in the URL path and as the first argument to CodecPickerHolder,
     * together with the LiveData.
     */
    public final MutableLiveData search(BookSearchRequest request) {
        int nextPage = request.getPage();
        String base = prefs.getString("search_link", "https://api.example/api/search");
        String url = base + "/" + nextPage;
        MutableLiveData liveData = new MutableLiveData();
        Call call = apiService.search(url, request);
        call.enqueue(new CodecPickerHolder(nextPage, liveData));
        return liveData;
    }

    /**
     * Returns nothing: the response goes to SettingsSyncCallback with this repository and index 2,
     * so any result reaches the app only through that callback.
     */
    public final void requestSaleHomeItems(IssueTypeRequest request) {
        String base = prefs.getString("home_items_link", "https://api.example/api/apphome_items/sale");
        Call call = apiService.requestSaleHomeItems(base, request);
        call.enqueue(new SettingsSyncCallback(this, 2));
    }

    /**
     * Example: page 4 requests the stored or default base followed by "/4", and the body is
     * handled by ResultCallback index 12.
     */
    public final MutableLiveData loadIssuesByGroup(SliderGroupRequest request) {
        int page = request.getPage();
        String base = prefs.getString("issue_collection_link", "https://content.example/app/api_v3/app_category_list");
        String link = base + "/" + page;
        MutableLiveData liveData = new MutableLiveData();
        Call call = apiService.getIssuesByGroupId(link, request);
        call.enqueue(new ResultCallback(liveData, 12));
        return liveData;
    }

    public final MutableLiveData loadMagazineIssues(SubCategoryPageRequest request) {
        int res = request.getPage();
        String base = prefs.getString("new_magazine_link", "https://content.example/app/api_v3/new_magazine_list");
        String url = base + "/" + res;
        MutableLiveData liveData = new MutableLiveData();
        Call call = apiService.getMagazineIssueList(url, request);
        call.enqueue(new LiveDataCallback(liveData, 21));
        return liveData;
    }

    public final MutableLiveData loadNewspaperIssues(CategoryPageRequest request) {
        int res = request.getPage();
        String base = prefs.getString("newspaper_link", "https://content.example/app/api_v3/newspaper_list");
        String url = base + "/" + res;
        MutableLiveData liveData = new MutableLiveData();
        Call call = apiService.getNewspaperIssueList(url, request);
        call.enqueue(new ResultCallback(liveData, 23));

        return liveData;
    }

    /**
     * The page is a separate argument here, not read from the request.
     */
    public final MutableLiveData loadStoryBooks(CategoryListRequest request, int page) {
        String base = prefs.getString("story_book_link", "https://content.example/app/api_v3/storybook_list");
        String url = base + "/" + page;
        MutableLiveData storyLiveData = new MutableLiveData();
        Call call = apiService.loadStoryBooks(url, request);
        // Type 1 makes LiveListResponseCallback read the body as RankingResponse, publishing its
        // list when result is 1 and an empty list otherwise.
        call.enqueue(new LiveListResponseCallback(storyLiveData, 1));
        return storyLiveData;
    }

    /**
     * A null tag throws NullPointerException at the switch, since switching on a String
     * dereferences it.
     */
    public final MutableLiveData loadAudioBooks(String tag, SearchRequest request, int page) {
        String url = "";
        switch (tag) {
            case "all":
                String all = prefs.getString("audio_all", "https://content.example/app/api_v3/audiobooks");
                // Only the all tag pages with a query parameter: page 3 gives base + "?page=3",
                // while every other known tag gives base + "/3".
                url = all + "?page=" + page;
                break;
            case "free_audio_books":
                String free = prefs.getString("audio_free", "https://content.example/app/api_v3/audio_free");
                url = free + "/" + page;
                break;
            case "by_author":
                String author = prefs.getString("audio_by_publisher", "https://content.example/app/api_v3/audio_by_publisher");
                url = author + "/" + page;
                break;
            case "latest":
                String latest = prefs.getString("audio_latest", "https://content.example/app/api_v3/audio_latest");
                url = latest + "/" + page;
                break;
            case "search":
                // Shares the search_link key with search(), so changing that preference moves
                // both.
                String searchBase = prefs.getString("search_link", "https://api.example/api/search");
                url = searchBase + "/" + page;
                break;
            case "paid_audio_books":
                String premium = prefs.getString("audio_premium", "https://content.example/app/api_v3/audio_premium");
                url = premium + "/" + page;
                break;
            default:
                // unknown tags request an empty url
                break;
        }
        MutableLiveData LiveData = new MutableLiveData();
        // Every tag, including an unknown one, reaches this request and ResultCallback index 29.
        Call call = apiService.getAudioBooks(url, request);
        call.enqueue(new ResultCallback(LiveData, 29));
        return LiveData;
    }

    public final MutableLiveData loadCartoonsByCharacter(CharacterRequest request, int page) {
        String base = prefs.getString("cartoon_list_by_character", "https://content.example/app/api_v3_2/comics_list_by_character");
        String link = base + "/" + page;
        MutableLiveData liveData = new MutableLiveData();
        Call call = apiService.getCartoonByCharacter(link, request);
        // Type 2 publishes the PagedListResponse list without checking its result, and an empty
        // list when the body is null.
        call.enqueue(new LiveListResponseCallback(liveData, 2));
        return liveData;
    }

    public final MutableLiveData loadBooksByCategory(SubCateRentRequest request, int pageNo) {
        String base;
        // the free books category is paged with a query parameter
        if (request.getSubCateId() == 10111) {
            base = prefs.getString("free_books", "https://api.example/api/books/free");
            String url = base + "?page=" + pageNo;
            MutableLiveData liveData = new MutableLiveData();
            Call call = apiService.getBooksByCategory(url, request);
            // The two branches differ only in base URL and page format; each uses LiveDataCallback
            // index 18 with its own LiveData.
            call.enqueue(new LiveDataCallback(liveData, 18));
            return liveData;
        } else {
            base = prefs.getString("new_book_link", "https://content.example/app/api_v3/new_books_list");
            String url2 = base + "/" + pageNo;
            MutableLiveData liveData2 = new MutableLiveData();
            Call call2 = apiService.getBooksByCategory(url2, request);
            call2.enqueue(new LiveDataCallback(liveData2, 18));
            return liveData2;
        }
    }


}
