package app.social

import com.google.gson.annotations.SerializedName

/**
 * Body of the like/unlike and dislike calls: which post, and who reacts to it.
 */
data class DislikePostRequest(
    @SerializedName("post_id") val postId: Int,
    @SerializedName("user_id") val userId: Int
)
