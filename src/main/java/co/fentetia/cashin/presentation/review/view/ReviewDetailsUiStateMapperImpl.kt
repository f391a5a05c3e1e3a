/*
 * Carries the resource provider and money formatter that ReviewDetailsViewModelImpl reads after a
 * cast, as public vals. ContributesBinding binds it as ReviewDetailsUiStateMapper in
 * ActivityScope, and it does no mapping itself.
 */
package co.fentetia.cashin.presentation.review.view

import co.fentetia.cashin.domain.CashInResourceProvider
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = ReviewDetailsUiStateMapper::class,
    scope = ActivityScope::class,
)
class ReviewDetailsUiStateMapperImpl(
    val resourceProvider: CashInResourceProvider,
    val moneyFormatter: PlatformMoneyFormatter,
) : ReviewDetailsUiStateMapper
