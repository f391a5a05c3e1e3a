/*
 * Bodyless module class contributed by Anvil to the activity scope.
 */
package co.fentetia.crypto.di

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
class CryptoTransferApiModule
