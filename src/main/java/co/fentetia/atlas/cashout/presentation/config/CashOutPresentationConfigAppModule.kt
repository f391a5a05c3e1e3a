/*
 * Empty Dagger module that Anvil contributes to the AppScope component.
 */
package co.fentetia.atlas.cashout.presentation.config

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@ContributesTo(AppScope::class)
@Module
class CashOutPresentationConfigAppModule
