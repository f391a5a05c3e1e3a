/*
 * Declares Dagger's members-injector type for ConfirmNumberDialog, with an empty companion.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import dagger.MembersInjector

public abstract class ConfirmNumberDialog_MembersInjector : MembersInjector<ConfirmNumberDialog> {
    companion object
}
