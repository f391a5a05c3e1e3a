/*
 * Abstract type implementing b_2 for the dialog, with an empty companion.
 */
package co.fentetia.cashback.presentation.dialog

import ms.b_2

abstract class RedeemCashbackDialog_MembersInjector :
    b_2<RedeemCashbackDialog> {
    companion object
}
