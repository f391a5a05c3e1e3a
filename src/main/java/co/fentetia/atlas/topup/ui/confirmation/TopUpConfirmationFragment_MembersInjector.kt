/*
 * Declares an abstract Dagger members injector for TopUpConfirmationFragment.
 */
package co.fentetia.atlas.topup.ui.confirmation

import dagger.MembersInjector

abstract class TopUpConfirmationFragment_MembersInjector : MembersInjector<TopUpConfirmationFragment> {

  companion object
}
