/*
 * Each action reads the view model and the profile id from the fragment when it runs, not when it
 * is built, so a changed profile is picked up. Both only call the view model; the replies reach
 * the screen through its like and dislike state.
 */
package com.bit.obtano.ui.fragment

import app.social.Post
import kotlinx.coroutines.CoroutineScope

// The like and dislike taps of the unpublished-post list, launched in the fragment's scope. The
// last constructor argument is the continuation slot of the Java callers' launch and is not used.

/** Sends a like on the post as the signed-in profile; the reply goes to the view model's likeState. */
class LikePostAction(
    private val fragment: UnPublishedPostFragment,
    private val post: Post,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The post id goes first and the profile id second, the same order the dislike action
        // uses.
        fragment.rangeViewModel.likePost(post.postId, fragment.prefUtil.profileId)
    }
}

/** Sends a dislike on the post as the signed-in profile; the reply goes to dislikeState. */
class DislikePostAction(
    private val fragment: UnPublishedPostFragment,
    private val post: Post,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Mirrors the like action, with the same fragment fields and argument order.
        fragment.rangeViewModel.dislikePost(post.postId, fragment.prefUtil.profileId)
    }
}
