/*
 * Empty module contributed to the activity scope; the Int constructor ignores its argument.
 */
package co.fentetia.crypto.di

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
class CryptoWalletApiModule() {
	constructor(i: Int) : this()
}
