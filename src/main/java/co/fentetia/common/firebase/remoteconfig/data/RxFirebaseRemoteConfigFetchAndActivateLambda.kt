package co.fentetia.common.firebase.remoteconfig.data

import ty.b_2

internal class RxFirebaseRemoteConfigFetchAndActivateLambda(private val emitter: b_2) :Function1<Boolean, Unit>{
  /**
   * The Boolean from fetch-and-activate is ignored; the emitter completes whether or not new
   * values were activated.
   */
  override fun invoke(p1: Boolean) {
    emitter.onComplete()
  }
}
