/*
 * Empty Dagger module class added to the app-scope graph through Anvil.
 */
package co.fentetia.atlas.android.core.dagger

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(scope = AppScope::class)
class CurrencyModule
