package app.social

import com.google.gson.annotations.SerializedName

/**
 * Reply to createPost: status 1 means the post was stored, and data is the post as saved.
 */
data class CreatePostResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: Post?
)
