/*
 * Starts PostLoadCoroutine on the view model's scope with the given post's ID and the stored
 * profile ID.
 */
package app.social.handlers

import androidx.lifecycle.viewModelScope
import app.social.Post
import com.bit.obtano.social.post.ui.PostFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import viewmodel.PostLoadCoroutine

suspend fun PostLoader(fragment: PostFragment, repository: Post) {
    // Yield throws if the calling coroutine is already cancelled, so nothing is launched then.
    yield()
    val viewModel = fragment.viewModel
    val postId = repository.postId
    val profileId = fragment.prefUtil.profileId
    viewModel.viewModelScope.launch(block = PostLoadCoroutine(viewModel, postId, profileId))
}
