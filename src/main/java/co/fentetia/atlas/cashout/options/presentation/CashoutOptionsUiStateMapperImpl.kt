/*
 * Empty mapper implementation that Anvil binds to the mapper interface in the activity scope,
 * built through an injectable no-argument constructor.
 */
package co.fentetia.atlas.cashout.options.presentation

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class CashoutOptionsUiStateMapperImpl @Inject constructor() : CashoutOptionsUiStateMapper
