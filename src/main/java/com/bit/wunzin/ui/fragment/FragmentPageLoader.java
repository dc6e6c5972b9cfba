/*
 * Loads the next page when the endless-scroll base asks for more, for one of two fragments chosen
 * by pageType. Each path increments the fragment's own page counter and builds a request from the
 * fragment's preferences. It then adds the repository's LiveData for that page as a source on the
 * view model's mediator, paired with a view-model observer. The page argument passed by the scroll
 * listener is ignored, so the fragment's counter must equal the last page already loaded.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.SeeAllAudioFragment;
import com.bit.obtano.ui.fragment.StoryFragment;
import androidx.fragment.app.Fragment;
import com.bit.obtano.model.request.CategoryListRequest;
import com.bit.obtano.model.request.SearchRequest;
import app.core.EndlessScrollListener;
import app.sync.SubscriptionStatusViewModel;
import app.sync.ListObserver;
import app.sync.ListRefreshObserver;
import app.sync.ItemsViewModelG1;

/**
 * Endless scroll helper for fragment lists
 */
public final class FragmentPageLoader extends EndlessScrollListener {
    public final int pageType; // 0=SeeAllAudioFragment, otherwise StoryFragment
    public final Fragment fragment;

    public FragmentPageLoader(int pageType, Fragment fragment) {
        this.pageType = pageType;
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(int page) {
        switch (pageType) {
            case 0: {
                SeeAllAudioFragment f = (SeeAllAudioFragment) fragment;
                // Incremented before the request is built: a counter of 1 becomes 2, and page 2 is
                // requested.
                f.page++;
                SearchRequest request = new SearchRequest(f.getActivity(), f.preferences);
                // by_author adds author_id from the arguments and search adds keyword; any other
                // listType sends the base request.
                if (f.listType.equals("by_author")) {
                    request.setAuthorId(f.getArguments().getString("author_id"));
                }
                if (f.listType.equals("search")) {
                    request.setKeyword(f.getArguments().getString("keyword"));
                }
                SubscriptionStatusViewModel viewModel = f.viewModel;
                String listType = f.listType;
                int currentPage = f.page;
                // Loading is flagged before the source is attached; the story path below sets no
                // such flag.
                viewModel.loadingLiveData.setValue(Boolean.TRUE);
                viewModel.resultLiveData.addSource(viewModel.repository.loadAudioBooks(listType, request, currentPage),
                        new ListRefreshObserver(viewModel, 0));
                return;
            }
            default: {
                StoryFragment f = (StoryFragment) fragment;
                f.page++;
                // The story request takes no filters, only the context and preferences.
                CategoryListRequest req = new CategoryListRequest(f.requireContext(), f.preferences);
                ItemsViewModelG1 viewModel = f.viewModel;
                int currentPage = f.page;
                viewModel.liveData.addSource(viewModel.repository.loadStoryBooks(req, currentPage),
                        new ListObserver(viewModel, 1));
                return;
            }
        }
    }
}
