/*
 * Supplies LocTierOneFeature with a DependencyFactory that builds offer dependencies for any given
 * activity via LocTierOneOfferDependencyFactory.create.
 */
package co.fentetia.legacy.cards.loctierone.dagger

import co.fentetia.loctierone.common.LocTierOneFeature
import dagger.Module
import dagger.Provides

@Module
object LocTierOneOfferDependenciesFactoryModule {
    @Provides
    fun provideFactory(): LocTierOneFeature.DependencyFactory = LocTierOneFeature.DependencyFactory { activity ->
        LocTierOneOfferDependencyFactory.create(activity)
    }
}
