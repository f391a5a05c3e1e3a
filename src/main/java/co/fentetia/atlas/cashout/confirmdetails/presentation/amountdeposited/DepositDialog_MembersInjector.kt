/*
 * Abstract class whose only member is an empty companion object.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import ms.b_2

abstract class DepositDialog_MembersInjector : b_2<DepositDialog> {

    companion object
}
