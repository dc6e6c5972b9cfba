package social

import com.google.gson.annotations.SerializedName

/**
 * Reply to a like, unlike or dislike: the status and the server's message.
 */
data class PostActionResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String?
)
