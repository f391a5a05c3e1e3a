/*
 * Declares an abstract members injector for the activity, with an empty companion.
 */
package co.fentetia.atlas.tiab.cashout.presentation.delayed

import dagger.MembersInjector

abstract class CashOutDelayedDetailsActivity_MembersInjector : MembersInjector<CashOutDelayedDetailsActivity> {
  companion object
}
