/*
 * Binds the learn-tab content contract in the activity scope; it holds a LearnTabRepo but calls
 * nothing on it.
 */
package co.fentetia.atlas.home.learntab.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = GetLearnTabContentUseCase::class)
class GetLearnTabContentUseCaseImpl(
    val learnTabRepo: LearnTabRepo,
) : GetLearnTabContentUseCase
