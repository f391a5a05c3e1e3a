/*
 * Provides an empty WalletNavigator implementation that Anvil binds in the activity scope.
 */
package co.fentetia.atlas.wallet.navigation

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class StubWalletNavigator @Inject constructor() : WalletNavigator
