/*
 * Supplies CountDownTimer instances, building a new one on each get, so callers never share a
 * timer.
 */
package co.fentetia.atlas.loans.card.dagger

import co.fentetia.atlas.talakyc.util.CountDownTimer
import inject.Factory

object LoanCardViewModule_Companion_ProvideKycCountDownTimerFactory : Factory<CountDownTimer> {

  override fun get(): CountDownTimer {
    return CountDownTimer()
  }
}
