/*
 * Declares an empty Dagger module, contributed through Anvil to the AppScope component.
 */
package co.fentetia.atlas.android.core.config.di

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@ContributesTo(AppScope::class)
@Module
class AndroidCoreConfigModule
