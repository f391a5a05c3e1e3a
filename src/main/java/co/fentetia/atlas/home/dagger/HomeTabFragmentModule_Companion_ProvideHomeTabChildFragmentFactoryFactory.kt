/*
 * Chooses which factory builds the home tab's child content and returns it as Any, so either
 * factory type fits the binding. get() obtains the use case and both factories, then asks the use
 * case whether the SDUI screen HOME_SCREEN is enabled. Callers must cast the result back to the
 * factory type they expect.
 */
package co.fentetia.atlas.home.dagger

import co.fentetia.atlas.home.cardslist.presentation.HomeCardsListFragment
import co.fentetia.atlas.home.sdui.hometab.SDUIHomeFragment
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCase
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCaseImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class HomeTabFragmentModule_Companion_ProvideHomeTabChildFragmentFactoryFactory(
    private val isSduiScreenEnabledUseCaseProvider: IsSDUIScreenEnabledUseCaseImpl_Factory,
    private val homeCardsListFragmentFactoryProvider: Provider<HomeCardsListFragment.Factory>,
    private val sduiHomeFragmentFactoryProvider: Provider<SDUIHomeFragment.Factory>
) : Factory<Any> {
    /**
     * Both factories are fetched before the check, so the one not chosen is still obtained. The
     * flag is checked again on every get().
     */
    override fun `get`(): Any =
            provideHomeTabChildFragmentFactory(isSduiScreenEnabledUseCaseProvider.`get`(),
            homeCardsListFragmentFactoryProvider.`get`(), sduiHomeFragmentFactoryProvider.`get`())

    public companion object {
        /**
         * Uses the SDUI home fragment when the SDUI home screen is enabled, else the cards list.
         */
        @JvmStatic
        public fun provideHomeTabChildFragmentFactory(
            isSduiScreenEnabledUseCase: IsSDUIScreenEnabledUseCase,
            homeCardsListFragmentFactory: HomeCardsListFragment.Factory,
            sduiHomeFragmentFactory: SDUIHomeFragment.Factory
        ): Any =
                if (isSduiScreenEnabledUseCase.isEnabled(SDUIScreen.HOME_SCREEN)) {
                    sduiHomeFragmentFactory
                } else {
                    homeCardsListFragmentFactory
                }
    }
}
