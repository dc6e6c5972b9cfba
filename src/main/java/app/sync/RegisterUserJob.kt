/*
 * Builds a ChapterRequest from the stored refer_code plus referCode, uid and lang, runs
 * VipChapterLoader in a cold flow, and posts each Resource to chapterState through
 * ResponseCollector mode 2.
 */
package app.sync

import app.callback.ChapterErrorEmitter
import app.callback.VipChapterLoader
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.bit.obtano.model.request.ChapterRequest
import kotlinx.coroutines.flow.flow

class RegisterUserJob(
    val repo: ChapterViewModel,
    val referCode: String,
    val uid: String,
    val lang: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val refer = repo.preferences.getString("refer_code", "").toString()
        val request = ChapterRequest(refer, referCode, uid, lang)
        val upstream = flow<Resource<*>> { VipChapterLoader(repo.repository, request).invoke(this) }
        // catch only handles failures from the loader upstream; an exception thrown while setting
        // chapterState is not caught here.
        upstream.catch { ChapterErrorEmitter().invoke(this, it) }
            .collect(ResponseCollector(2, repo))
    }
}
