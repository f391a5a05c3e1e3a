/*
 * Lets the fragment manager build CashOutCategoryListFragment with constructor arguments: a
 * matching class name gets the held loanDetails and cashOutKey, and any other name goes through
 * the default FragmentFactory path.
 */
package co.fentetia.atlas.tiab.cashout.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListFragment
import co.fentetia.cashout.domain.LoanDetails

class CashOutFragmentFactory(
    private val loanDetails: LoanDetails,
    private val cashOutKey: String
) : FragmentFactory() {

    override fun instantiate(
        classLoader: ClassLoader,
        className: String
    ): Fragment = when (className) {
        CashOutCategoryListFragment::class.java.name -> CashOutCategoryListFragment(loanDetails, cashOutKey)
        else -> super.instantiate(classLoader, className)
    }
}
