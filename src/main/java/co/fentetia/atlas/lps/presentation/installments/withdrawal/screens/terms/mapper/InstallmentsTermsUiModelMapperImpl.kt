/*
 * Assembles the whole terms screen model from the gathered data. It formats the title due date
 * from the first cycle and asks the payment info and disclosures mappers for their rows, passing
 * both the same fee and partnership. It builds a payment schedule stepper for plans with several
 * cycles and swaps the loan agreement strings when the partnership is Maya. The remaining texts
 * are fixed resources, and the enabled checkboxes are copied from the config.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper
import co.fentetia.atlas.lps.core.domain.model.LpsLoanPartnership
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.presentation.installments.withdrawal.model.InstallmentsTermsData
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith
import co.fentetia.utils.ui.formatPercent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import mx.com.tala.R

import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = InstallmentsTermsUiModelMapper::class)
class InstallmentsTermsUiModelMapperImpl @Inject constructor(
  private val uiConfig: InstallmentsTermsUiConfig,
  internal val disclosuresMapper: InstallmentsTermsDisclosuresUiModelMapper,
  internal val paymentInfoMapper: InstallmentsTermsPaymentInfoUiModelMapper,
) : InstallmentsTermsUiModelMapper {

  /**
   * Built once per mapper instance on first use, with the pattern from the config and the device's
   * default locale at that moment, so a later locale change does not alter it.
   */
  private val titleDueDateFormat by lazy { SimpleDateFormat(uiConfig.titleDueDateFormat, Locale.getDefault()) }

    override fun map(data: InstallmentsTermsData): InstallmentsTermsUiModel {
        val installment = data.installment
        // The title date comes from firstCycleInfo, not from the cycles list used for the stepper.
        // It uses this SimpleDateFormat, while step dates use formatWith with a separate config
        // pattern.
        val dueDate = titleDueDateFormat.format(installment.firstCycleInfo.dueOn)
        val projectedFee = data.projectedFee
        val loanPartnership = data.account.loanPartnership
        // Both sub-mappers get the same fee and partnership, so their Maya checks see the same
        // value.
        val paymentInfo = paymentInfoMapper.map(installment, projectedFee, loanPartnership)
        val disclosures = disclosuresMapper.map(projectedFee, loanPartnership)

        // A null partnership counts as not Maya and selects the standard terms and conditions
        // texts.
        val isMayaPartnership = data.account.loanPartnership?.type == LpsLoanPartnership.Type.MAYA

        // The schedule is only shown when there is more than one payment
        val stepperState = if (installment.cycles.size <= 1) {
            // An empty or single-cycle plan gets no stepper.
            null
        } else {
            // Steps follow cycle order: the first is InProgress and all others are Pending, so
            // three cycles give InProgress, Pending, Pending. Each step text combines the cycle
            // total, in the full money pattern, with its due date.
            StepperState(
                installment.cycles.mapIndexed { index, cycle ->
                    StepperState.Step(
                        if (index == 0) StepStatus.InProgress() else StepStatus.Pending(),
                        null,
                        ResourceDisplayText(
                            R.string.installments_terms_amount_with_due_on,
                            StringDisplayText(
                                MoneyAmountFormatter.format(cycle.totalAmount, MoneyAmountFormatPattern.FULL)
                            ),
                            StringDisplayText(cycle.dueOn.formatWith(uiConfig.cycleDateFormat))
                        )
                    )
                }
            )
        }

        // Arguments are positional, so their order must match the InstallmentsTermsUiModel
        // constructor; moving one would put a text in the wrong place.
        return InstallmentsTermsUiModel(
            ResourceDisplayText(R.string.installments_terms_your_payment_is_due),
            StringDisplayText(dueDate),
            ResourceDisplayText(R.string.installments_terms_edit_due_date),
            paymentInfo,
            disclosures,
            ResourceDisplayText(R.string.installments_terms_agreement),
            ResourceDisplayText(R.string.installments_terms_agreement_link),
            ResourceDisplayText(R.string.installments_terms_agreement_link_cover_sheet),
            ResourceDisplayText(R.string.installments_terms_policy_full_text),
            ResourceDisplayText(R.string.installments_terms_policy_link),
            ResourceDisplayText(
                if (isMayaPartnership) R.string.installments_terms_maya_loan_agreement_full_text
                else R.string.installments_terms_and_conditions_full_text
            ),
            ResourceDisplayText(
                if (isMayaPartnership) R.string.installments_terms_maya_loan_agreement_link
                else R.string.installments_terms_and_conditions_link
            ),
            ResourceDisplayText(R.string.installments_terms_authorize_discount_negotiate),
            ResourceDisplayText(R.string.installments_terms_cta),
            stepperState,
            uiConfig.checkboxesUiConfig.enabledCheckboxes.toPersistentList()
        )
    }
}
