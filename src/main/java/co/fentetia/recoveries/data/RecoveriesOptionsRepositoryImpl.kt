/*
 * Supplies an implementation of RecoveriesOptionsRepository that has no members of its own, and
 * the Anvil annotation binds it to that interface within ActivityScope.
 */
package co.fentetia.recoveries.data

import androidx.compose.runtime.internal.StabilityInferred

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@StabilityInferred(parameters = 1)
@ContributesBinding(boundType = RecoveriesOptionsRepository::class, scope = ActivityScope::class)
internal class RecoveriesOptionsRepositoryImpl : RecoveriesOptionsRepository
