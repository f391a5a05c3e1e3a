/*
 * Abstract type implementing b_2 for TopUpCarrierUpdateFailedDialog; it declares no members.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.failed

import ms.b_2

abstract class TopUpCarrierUpdateFailedDialog_MembersInjector : b_2<TopUpCarrierUpdateFailedDialog> {
    companion object
}
