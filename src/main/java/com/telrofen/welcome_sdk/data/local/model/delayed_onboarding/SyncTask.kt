/*
 * Models a sync job whose fetched Single result is passed to handleResult, with finish joining the
 * two into one Completable.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.Completable
import io.reactivex.Single

interface SyncTask<SyncResult : Any> {

    fun fetchResults(): Single<out SyncResult>

    fun handleResult(result: SyncResult): Completable

    fun shouldSync(): Boolean

    fun finish(): Completable = when {
        shouldSync() -> Completable.complete()
        else -> fetchResults()
            .flatMapCompletable { syncResult -> handleResult(syncResult) }
    }
}
