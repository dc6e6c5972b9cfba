package app.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.post.api.PostServices
import com.bit.obtano.model.response.Resource
import javax.inject.Inject

/**
 * The comments page of a post: the page URL comes back through [liveData] and the fragment loads
 * it in its web view.
 */
class SocialCommentViewModel @Inject constructor(
    @JvmField val repository: PostServices
) : ViewModel() {
    /** Written by the comment action's collector. */
    @JvmField
    val liveData = MutableLiveData<Resource<*>>()

    /** What the fragment observes. */
    val commentState: LiveData<Resource<*>>
        get() = liveData
}
