/*
 * Abstract members injector for the processed activity, declaring no members.
 */
package co.fentetia.atlas.cashout.processed.presentation

import dagger.MembersInjector

abstract class CashOutOtcProcessedActivity_MembersInjector : MembersInjector<CashOutOtcProcessedActivity> {
  companion object
}
