/*
 * Wraps like and dislike taps from the feed, the profile post tab and the detail screen as suspend
 * functions that a coroutine launch can run. Each invoke builds the matching loader or refresher
 * object from the tapping fragment and, for feed and post-tab taps, the tapped post. The fragment
 * and post are fixed at construction, so one instance serves one tap. The detail-screen actions
 * take no post, so their objects are built from the fragment alone.
 */
package app.social.handlers

import app.social.Post
import com.bit.obtano.social.post.ui.PostFragment
import com.bit.obtano.social.post.ui.SocialDetailFragment
import com.bit.obtano.social.post.ui.SocialFragment
import kotlinx.coroutines.CoroutineScope

// The like and dislike taps, launched in the tapping screen's lifecycle scope. Each hands the tap
// to the screen's view model, which sends it in its own scope. The last constructor argument is
// the continuation slot of the callers' launch and is not used.

/** Like on a feed post. */
class SocialLikeAction(
    private val fragment: SocialFragment,
    private val post: Post,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not passed on; the built SocialLoader gets only the fragment and the
     * post.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = SocialLoader(fragment, post)
}

/** Dislike on a feed post. */
class SocialDislikeAction(
    private val fragment: SocialFragment,
    private val post: Post,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = SocialRefresher(fragment, post)
}

/** Like on a post of the profile's post tab. */
class PostFeedLikeAction(
    private val fragment: PostFragment,
    private val post: Post,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same shape as the feed like, but built for a PostFragment as a PostLoader.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = PostLoader(fragment, post)
}

/** Dislike on a post of the profile's post tab. */
class PostFeedDislikeAction(
    private val fragment: PostFragment,
    private val post: Post,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = PostRefresher(fragment, post)
}

/** Like on the post in detail. */
class PostLikeAction(
    private val fragment: SocialDetailFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * No post argument here: SocialDetailLoader is built from the fragment alone.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = SocialDetailLoader(fragment)
}

/** Dislike on the post in detail. */
class PostDislikeAction(
    private val fragment: SocialDetailFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = SocialDetailRefresher(fragment)
}
