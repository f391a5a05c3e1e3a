/*
 * Gives an injectable implementation with no members, which Anvil binds to
 * ShowSuggestionListUseCase in ActivityScope.
 */
package co.fentetia.atlas.tiab.cashout.domain.channel

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ShowSuggestionListUseCaseImpl @Inject constructor() : ShowSuggestionListUseCase
