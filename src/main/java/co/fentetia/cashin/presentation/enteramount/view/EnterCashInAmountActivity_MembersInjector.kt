/*
 * Declares an abstract Dagger MembersInjector type for EnterCashInAmountActivity, with an empty
 * companion.
 */
package co.fentetia.cashin.presentation.enteramount.view

import dagger.MembersInjector

abstract class EnterCashInAmountActivity_MembersInjector : MembersInjector<EnterCashInAmountActivity> {
    companion object
}
