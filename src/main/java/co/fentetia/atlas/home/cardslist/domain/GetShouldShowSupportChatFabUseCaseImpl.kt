/*
 * Holds the injected Boolean unchanged and exposes it through the interface property, bound to
 * that interface within the activity scope.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = GetShouldShowSupportChatFabUseCase::class,
    scope = ActivityScope::class
)
class GetShouldShowSupportChatFabUseCaseImpl @Inject constructor (
    override val shouldShowSupportChatFab: Boolean
) : GetShouldShowSupportChatFabUseCase
