/*
 * Empty Dagger module contributed to the app-scope component through Anvil; it declares no
 * bindings itself.
 */
package co.fentetia.ptp.config.di

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@ContributesTo(AppScope::class)
@Module
class CreatePtpConfigModule
