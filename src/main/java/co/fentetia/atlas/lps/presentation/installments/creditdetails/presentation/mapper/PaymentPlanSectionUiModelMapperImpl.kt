/*
 * Holds the three collaborators that the payment plan section mapper needs. Anvil registers the
 * class so that PaymentPlanSectionUiModelMapper resolves to it in ActivityScope.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = PaymentPlanSectionUiModelMapper::class, scope = ActivityScope::class)
public class PaymentPlanSectionUiModelMapperImpl @Inject constructor(
    internal val repaymentScheduleMapper: RepaymentScheduleToStepperStateMapper,
    internal val config: CreditDetailsUiConfig,
    internal val moneyFormatter: LpsMoneyFormatter,
) : PaymentPlanSectionUiModelMapper
