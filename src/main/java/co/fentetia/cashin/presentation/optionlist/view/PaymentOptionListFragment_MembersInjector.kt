/*
 * Declares an abstract Dagger members injector for this fragment.
 */
package co.fentetia.cashin.presentation.optionlist.view

import dagger.MembersInjector

internal abstract class PaymentOptionListFragment_MembersInjector : MembersInjector<PaymentOptionListFragment> {

    companion object
}
