/*
 * Declares a Dagger members injector type for ConfirmDetailsDialog, with an empty companion.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import dagger.MembersInjector

abstract class ConfirmDetailsDialog_MembersInjector : MembersInjector<ConfirmDetailsDialog> {
    companion object
}
