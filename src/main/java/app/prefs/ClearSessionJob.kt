package app.prefs

import app.sync.ResponseCollector

/**
 * Collects the repository's session flow and stores every emitted state in the repository.
 */
class ClearSessionJob(val repo: PrefsRepository) {
    suspend fun run() {
        // Kind 7 casts the owner to PrefsRepository and each value to SessionState.
        repo.flow.collect(ResponseCollector(7, repo))
    }
}
