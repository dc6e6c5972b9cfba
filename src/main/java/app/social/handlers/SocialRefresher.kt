/*
 * Starts SocialRefreshCoroutine on the view model's scope with the given post's ID and the stored
 * profile ID.
 */
package app.social.handlers

import androidx.lifecycle.viewModelScope
import app.social.Post
import com.bit.obtano.social.post.ui.SocialFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import viewmodel.SocialRefreshCoroutine

suspend fun SocialRefresher(fragment: SocialFragment, repository: Post) {
    // Suspends once first; if the caller is already cancelled, yield throws and nothing is
    // launched.
    yield()
    val viewModel = fragment.viewModel
    val postId = repository.postId
    val profileId = fragment.prefUtil.profileId
    viewModel.viewModelScope.launch(block = SocialRefreshCoroutine(viewModel, postId, profileId))
}
