/*
 * An empty module class that Anvil's ContributesTo adds to AppScope; it declares no bindings
 * itself.
 */
package co.fentetia.atlas.sdui.config.di

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
class SDUIConfigAppModule
