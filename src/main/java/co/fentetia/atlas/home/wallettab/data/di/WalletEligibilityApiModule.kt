/*
 * Empty Dagger module that Anvil contributes to the app scope.
 */
package co.fentetia.atlas.home.wallettab.data.di

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(AppScope::class)
class WalletEligibilityApiModule
