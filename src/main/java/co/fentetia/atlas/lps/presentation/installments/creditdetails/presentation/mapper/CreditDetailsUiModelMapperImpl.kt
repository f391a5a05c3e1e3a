/*
 * Contributes the CreditDetailsUiModelMapper implementation to ActivityScope, assembled from seven
 * section mapper interfaces declared in this package. Dagger satisfies each parameter through that
 * interface's own contributed binding, so replacing a section implementation needs no change to
 * this constructor.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = CreditDetailsUiModelMapper::class,
    scope = ActivityScope::class,
)
class CreditDetailsUiModelMapperImpl
@Inject
constructor(
    val paymentDueDateMapper: PaymentDueDateSectionUiModelMapper,
    val paymentPlanMapper: PaymentPlanSectionUiModelMapper,
    val earlyPaymentMapper: EarlyPaymentSectionUiModelMapper,
    val activityMapper: ActivitySectionUiModelMapper,
    val creditDetailsMapper: CreditDetailsSectionUiModelMapper,
    val borrowingHistoryMapper: BorrowingHistorySectionUiModelMapper,
    bottomButtonsMapper: BottomButtonsSectionUiModelMapper,
) : CreditDetailsUiModelMapper
