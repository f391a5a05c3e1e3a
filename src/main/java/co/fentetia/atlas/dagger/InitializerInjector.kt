/*
 * Declares an injection entry point merged into the AppScope graph through Anvil's ContributesTo,
 * so that AppInitializerAtlas can receive its dependencies.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.appinitialization.AppInitializerAtlas
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface InitializerInjector {
    fun inject(application: AppInitializerAtlas)
}
