/*
 * Runs VipBookBySeriesFetch with key in a cold flow, hands upstream failures to VipErrorHandler,
 * and posts each Resource into the SeriesIdViewModel's seriesLiveData through ResponseCollector
 * mode 1.
 */
package app.sync

import app.callback.VipBookBySeriesFetch
import app.callback.VipErrorHandler
import com.bit.obtano.model.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SyncByKeyJob(
    val repo: SeriesIdViewModel,
    val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val upstream = flow<Resource<*>> { VipBookBySeriesFetch(repo.repository, key).invoke(this) }
        upstream.catch { VipErrorHandler().invoke(this, it) }
            .collect(ResponseCollector(1, repo))
    }
}
