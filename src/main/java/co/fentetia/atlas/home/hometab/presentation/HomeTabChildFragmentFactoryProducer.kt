package co.fentetia.atlas.home.hometab.presentation

import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

/**
 * Makes the home tab's child fragment factory around the content provider that the tab hands in.
 * The producer implementation below is its only implementation here.
 */
interface HomeTabChildFragmentFactoryProducer {
    fun inject(homeTabContentFragmentProvider: Provider<HomeTabContentFragment>): FragmentFactory
}
