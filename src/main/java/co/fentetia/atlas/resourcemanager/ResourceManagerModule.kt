/*
 * Contributes this module interface to the ActivityScope component through Anvil.
 */
package co.fentetia.atlas.resourcemanager

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
interface ResourceManagerModule
