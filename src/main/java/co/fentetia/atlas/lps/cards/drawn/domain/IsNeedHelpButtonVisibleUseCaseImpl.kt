/*
 * Supplies a stateless, member-less implementation that Anvil binds as
 * IsNeedHelpButtonVisibleUseCase within ActivityScope, built through an empty injectable
 * constructor.
 */
package co.fentetia.atlas.lps.cards.drawn.domain

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class IsNeedHelpButtonVisibleUseCaseImpl @Inject constructor() : IsNeedHelpButtonVisibleUseCase
