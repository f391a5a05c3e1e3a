package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the mapper interface in ActivityScope, and the resolver is injected
 * through the constructor.
 */
@ContributesBinding(ActivityScope::class, boundType = DirectDebitBottomSheetUiModelMapper::class)
class DirectDebitBottomSheetUiModelMapperImpl @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) : DirectDebitBottomSheetUiModelMapper {
}
