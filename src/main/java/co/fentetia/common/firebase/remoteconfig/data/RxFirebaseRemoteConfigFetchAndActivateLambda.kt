/*
 * Completes the wrapped Completable emitter whenever it is invoked, ignoring the Boolean argument.
 */
package co.fentetia.common.firebase.remoteconfig.data

import io.reactivex.CompletableEmitter

internal class RxFirebaseRemoteConfigFetchAndActivateLambda(private val emitter: CompletableEmitter) :Function1<Boolean, Unit>{
  override fun invoke(p1: Boolean) {
    emitter.onComplete()
  }
}
