/*
 * Declares an empty abstract members injector type for DepositWithAmountDialog.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import ms.MembersInjector

abstract class DepositWithAmountDialog_MembersInjector : MembersInjector<DepositWithAmountDialog> {
  companion object {
  }
}
