/*
 * Declares an empty interface that Anvil contributes to the ActivityScope graph.
 */
package co.fentetia.common.mvvm.di

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
interface ActivityScopedViewModelProviderModule
