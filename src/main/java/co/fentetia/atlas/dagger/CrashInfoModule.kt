/*
 * Anvil merges this module into the component for AppScope.
 */
package co.fentetia.atlas.dagger

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
class CrashInfoModule
