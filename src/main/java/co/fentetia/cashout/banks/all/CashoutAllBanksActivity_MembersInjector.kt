/*
 * Abstract members injector type for the all-banks activity, with an empty companion.
 */
package co.fentetia.cashout.banks.all

import dagger.MembersInjector

abstract class CashoutAllBanksActivity_MembersInjector : MembersInjector<CashoutAllBanksActivity> {
    companion object
}
