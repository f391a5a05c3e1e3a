/*
 * Declares an abstract MembersInjector type for ConfirmOtcDetailsBottomSheet with an empty
 * companion.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import ms.MembersInjector

abstract class ConfirmOtcDetailsBottomSheet_MembersInjector : MembersInjector<ConfirmOtcDetailsBottomSheet> {
  public companion object
}
