/*
 * Binds NoOpDemoSduiFlagRepository, which adds no members, as the DemoSduiFlagRepository in
 * AppScope through Anvil.
 */
package co.fentetia.atlas.sduiflag.noop

import co.fentetia.atlas.sduiflag.DemoSduiFlagRepository
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class)
class NoOpDemoSduiFlagRepository : DemoSduiFlagRepository
