package app.sync

import app.callback.ChapterErrorEmitter
import app.callback.VipChapterLoader
import app.prefs.CatchFlow
import com.bit.obtano.model.request.ChapterRequest
import kotlinx.coroutines.flow.flow

class RegisterUserJob(
    val repo: ChapterViewModel,
    val referCode: String,
    val uid: String,
    val lang: String
) {
    suspend fun run() {
        // A missing refer_code yields the empty default, so the request is still built.
        val refer = repo.preferences.getString("refer_code", "").toString()
        // The stored code comes before the passed referCode.
        val request = ChapterRequest(refer, referCode, uid, lang)
        val upstream = flow(VipChapterLoader(repo.repository, request))
        CatchFlow(upstream, ChapterErrorEmitter(), 1)
            .collect(ResponseCollector(2, repo))
    }
}
