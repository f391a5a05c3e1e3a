/*
 * An empty Dagger module that Anvil contributes to AppScope. It declares no bindings itself.
 */
package co.fentetia.atlas.userprofile.config.di

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(AppScope::class)
class UserProfileConfigAppModule
