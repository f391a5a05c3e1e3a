/*
 * An empty Dagger module that Anvil contributes to the activity scope.
 */
package co.fentetia.ptp.di

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = ActivityScope::class)
class AdjustmentsUiMapperModule
