/*
 * An empty module class, contributed to AppScope, with no members.
 */
package co.fentetia.atlas.dagger

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
class KycNetworkApiModule
