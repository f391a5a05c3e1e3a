/*
 * Declares an empty Dagger module that Anvil contributes to the activity scope.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(ActivityScope::class)
class HomeConfigModule {
}
