package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The empty Inject constructor lets Dagger build this with no dependencies.
 */
@ContributesBinding(ActivityScope::class)
class RecommendationIntroConfirmationUiModelMapperImpl @Inject constructor(
) : RecommendationIntroConfirmationUiModelMapper {
}
