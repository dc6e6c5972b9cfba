/*
 * Launches DislikePostAction on the fragment's view model scope with the fragment's post ID and
 * the stored profile ID.
 */
package app.social.handlers

import androidx.lifecycle.viewModelScope
import com.bit.obtano.social.post.ui.SocialDetailFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import app.social.viewmodel.DislikePostAction

suspend fun SocialDetailRefresher(fragment: SocialDetailFragment) {
    // Checks for cancellation before reading the fragment, so a cancelled caller launches nothing.
    yield()
    val viewModel = fragment.viewModel
    val postId = fragment.postId
    val profileId = fragment.prefUtil.profileId
    viewModel.viewModelScope.launch(block = DislikePostAction(viewModel, postId, profileId))
}
