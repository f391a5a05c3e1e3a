package co.fentetia.inappreview.impl.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.inappreview.api.domain.IsInAppReviewEnabledUseCase
import com.squareup.anvil.annotations.ContributesBinding

/** Use case for determining whether the in app review feature is enabled or not */
@ContributesBinding(boundType = IsInAppReviewEnabledUseCase::class, scope = ActivityScope::class)
class IsInAppReviewEnabledUseCaseImpl(
    override val enabled: Boolean,
) : IsInAppReviewEnabledUseCase
