/*
 * App-scope class passed as the module argument to both notification factories.
 */
package co.fentetia.atlas.talakyc.dagger

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
class KycModule
