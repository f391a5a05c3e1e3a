/*
 * Dagger module, merged into the ActivityScope graph by Anvil, that supplies RailsApi by having
 * the injected ServicesGenerator create the service from the interface.
 */
package co.fentetia.atlas.loans.core.rails.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.loans.core.rails.data.network.RailsApi
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ActivityScope::class)
class RailsDataModule {

  @Provides
  fun provideRailsService(generator: ServicesGenerator): RailsApi = generator.createService(RailsApi::class.java)
}
