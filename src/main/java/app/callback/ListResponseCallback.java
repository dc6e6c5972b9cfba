/*
 * Handles Retrofit responses for list endpoints whose results are cached rather than returned:
 * type selects how the body is cast and which DbInsertTask type stores its list, and the write is
 * handed to the repository store's executor instead of running inside the callback. Type 0 stores
 * slides as DbInsertTask type 4, type 1 rent categories as type 1, type 2 sliders as type 7, and
 * any other type book lists as type 2. A null body, which Retrofit gives for a non-successful HTTP
 * status, shows a failure message instead.
 */
package app.callback;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.core.AppUtils;
import app.core.PaymentResult;
import app.model2.BannerEntry;
import app.model2.BannerEntryLegacy;
import app.model2.BookInfo;
import app.model2.IssueGroupWriter;

import com.bit.obtano.model.response.SliderListResponse;
import com.bit.obtano.model.response.BookResponse3;
import com.bit.obtano.model.response.RentCategoryResponse;
import com.bit.obtano.model.response.SlideListResponse;

import java.util.List;
import java.util.concurrent.Executor;

public final class ListResponseCallback implements Callback {
    public final ObtanoRepository repository;
    /**
     * Set by the caller at construction and must match the response class of the call, since
     * onResponse casts the body by it and a mismatch throws ClassCastException.
     */
    public final int type;

    public ListResponseCallback(ObtanoRepository repository, int index) {
        this.type = index;
        this.repository = repository;

    }

    /** For a caller holding the repository by one of its other names; it must be the ObtanoRepository. */
    public ListResponseCallback(repository.InboxRepository repository, int index) {
        // Any other implementation of InboxRepository fails this cast with ClassCastException
        // before the object is built.
        this((ObtanoRepository) repository, index);
    }

    /**
     * Every type shows the same failure text, so type only matters in onResponse.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        int index = type;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
            } else {
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
            }
        } else {
            AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
        }
    }

    @Override
    public final void onResponse(Call call, Response apiResponse) {
        // Branches are 0, 1, 2 and everything else, each casting the body to its own response
        // class.
        int index = type;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    // Unlike types 0 and 1, this branch does not check getResult; any non-null
                    // body has its getLists value passed to DbInsertTask as it is.
                    BookResponse3 re = (BookResponse3) apiResponse.body();
                    if (re != null) {
                        List<BookInfo> list = re.getLists();
                        Executor executor = repository.store.executor;
                        AppDataStore appDataStore = repository.store;

                        executor.execute(new DbInsertTask(appDataStore, list, 2));
                    } else {
                        AppUtils.showMessage("Something went wrong", PaymentResult.FAILED);
                    }
                } else {
                    SliderListResponse re = (SliderListResponse) apiResponse.body();
                    if (re != null) {
                        List<BannerEntry> list = re.getSliders();
                        // A null slider list is skipped without a message, while a null body shows
                        // the failure message.
                        if (list != null) {
                            Executor executor = repository.store.executor;
                            AppDataStore appDataStore = repository.store;
                            // Type 7 falls to DbInsertTask's default branch, which inserts the
                            // list as cartoon slides.
                            executor.execute(new DbInsertTask(appDataStore, list, 7));
                        }
                    } else {
                        AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                    }
                }
            } else {
                RentCategoryResponse result = (RentCategoryResponse) apiResponse.body();
                if (result != null) {
                    // Any result other than 1 drops the response with neither a message nor a
                    // write.
                    if (result.getResult() == 1) {
                        List<IssueGroupWriter> groups = ((RentCategoryResponse) apiResponse.body()).getRentCategories();
                        DbInsertTask dbInsertTask = new DbInsertTask(repository.store, groups, 1);
                        repository.store.executor.execute(dbInsertTask);
                    }
                } else {
                    AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
                }
            }
        } else {
            SlideListResponse result = (SlideListResponse) apiResponse.body();
            if (result != null) {
                if (result.getResult() == 1) {
                    List<BannerEntryLegacy> bannerList = ((SlideListResponse) apiResponse.body()).getSlides();
                    // Type 4 makes DbInsertTask replace the sale slides with this list rather than
                    // add to them.
                    DbInsertTask task = new DbInsertTask(
                            repository.store, bannerList, 4);
                    repository.store.executor.execute(task);
                }
            } else {
                AppUtils.showMessage("Something went wrong.", PaymentResult.FAILED);
            }
        }
    }

}
