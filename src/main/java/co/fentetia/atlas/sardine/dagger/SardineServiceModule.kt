/*
 * Empty Dagger module that Anvil contributes to the AppScope component.
 */
package co.fentetia.atlas.sardine.dagger

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(AppScope::class)
class SardineServiceModule
