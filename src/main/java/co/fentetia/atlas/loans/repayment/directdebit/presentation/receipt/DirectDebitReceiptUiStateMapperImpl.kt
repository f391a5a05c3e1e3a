package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapper
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding

/**
 * This is bound in ActivityScope only. The receipt creator binds in FragmentScope as well.
 */
@ContributesBinding(ActivityScope::class, boundType = DirectDebitReceiptUiStateMapper::class)
class DirectDebitReceiptUiStateMapperImpl(
  private val directDebitDetailsUiModelMapper: DirectDebitDetailsUiModelMapper,
  private val stringResourceResolver: StringResourceResolver,
) : DirectDebitReceiptUiStateMapper
