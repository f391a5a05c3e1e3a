/*
 * Builds CreditTabFragment instances from two providers. On each get() call it resolves the view
 * model factory and the error navigator from those providers, and it creates a new
 * CreditFragmentClassProviderImpl directly instead of taking one from a provider.
 */
package co.fentetia.atlas.home.credittab.presentation

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.presentation.credittab.CreditFragmentClassProviderImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

class CreditTabFragment_Factory(
    val viewModelFactory: i_2<ViewModelProvider.Factory>,
    val actionableErrorNavigator: i_2<ActionableErrorNavigator>
) : d_2<CreditTabFragment> {

    override fun get(): CreditTabFragment =
        CreditTabFragment(
            viewModelFactory.get(),
            CreditFragmentClassProviderImpl(),
            actionableErrorNavigator.get()
        )

    companion object {
        // JvmStatic exposes create as a static method, so Java callers can reach it without going
        // through Companion.
        @JvmStatic
        fun create(
            viewModelFactory: i_2<ViewModelProvider.Factory>,
            actionableErrorNavigator: i_2<ActionableErrorNavigator>,
        ): CreditTabFragment_Factory =
            CreditTabFragment_Factory(viewModelFactory, actionableErrorNavigator)
    }
}
