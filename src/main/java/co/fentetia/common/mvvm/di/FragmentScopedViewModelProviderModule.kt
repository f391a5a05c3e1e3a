/*
 * Declares an empty interface that Anvil contributes to the FragmentScope graph.
 */
package co.fentetia.common.mvvm.di

import co.fentetia.dagger.scopes.FragmentScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FragmentScope::class)
interface FragmentScopedViewModelProviderModule
