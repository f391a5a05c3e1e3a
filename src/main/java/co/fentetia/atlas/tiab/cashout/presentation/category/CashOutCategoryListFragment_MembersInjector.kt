/*
 * Declares the members injector type for CashOutCategoryListFragment, with an empty companion.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import injection.MembersInjector

abstract class CashOutCategoryListFragment_MembersInjector : MembersInjector<CashOutCategoryListFragment> {
    companion object
}
