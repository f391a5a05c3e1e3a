/*
 * Builds the disclosure rows of the installments terms screen by walking the disclosure entries of
 * the injected UI config in their configured order. Each entry becomes one title-with-description
 * row, with fixed strings and, where needed, a percentage taken from the projected fee. Two
 * entries can vanish: the one-time processing fee when the fee says there is none, and the
 * partnership entry unless a Maya partnership is present. mapNotNull drops these nulls. The
 * partnership row has an empty description, a drawable, and a link to the partnership's disclaimer
 * URL. The config is the only state, so the result depends only on the config and the two
 * arguments.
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

import javax.inject.Inject

/**
 * Anvil contributes this class as the binding for the mapper interface. The injected constructor
 * takes only the terms UI config, whose disclosure list drives map.
 */
@ContributesBinding(ActivityScope::class, boundType = InstallmentsTermsDisclosuresUiModelMapper::class)
class InstallmentsTermsDisclosuresUiModelMapperImpl @Inject constructor(
  private val uiConfig: InstallmentsTermsUiConfig,
) : InstallmentsTermsDisclosuresUiModelMapper {

    /**
     * The output keeps the config's order, so reordering the config's disclosures reorders the
     * screen. An entry that the config leaves out is never produced, whatever the fee holds.
     */
    override fun map(
        projectedFee: ProjectedFee,
        loanPartnership: LpsLoanPartnership?,
    ): List<InstallmentsTermsUiModel.TitleWithDescription> {
        // The when has no else branch, so it must cover every Disclosure subtype; adding a subtype
        // to the config means adding a branch here.
        return uiConfig.disclosures.mapNotNull { disclosure ->
            when (disclosure) {
                is InstallmentsTermsUiConfig.Disclosure.LatePaymentFee -> InstallmentsTermsUiModel.TitleWithDescription(
                    ResourceDisplayText(R.string.installments_terms_late_payment_fee),
                    ResourceDisplayText(
                        R.string.installments_terms_late_payment_fee_description,
                        StringDisplayText(projectedFee.lateFeeRate.formatPercent() + "%")
                    ),
                    "LatePaymentFee"
                )

                is InstallmentsTermsUiConfig.Disclosure.IdentityVerification -> InstallmentsTermsUiModel.TitleWithDescription(
                    ResourceDisplayText(R.string.installments_terms_identity_verification),
                    ResourceDisplayText(R.string.installments_terms_identity_verification_description),
                    "IdentityVerifications"
                )

                is InstallmentsTermsUiConfig.Disclosure.OneTimeProcessingFee -> {
                    // The row depends on the flag, not on the rate: with the flag false, no row is
                    // produced even if a rate is present.
                    if (projectedFee.hasProcessingFee) {
                        val processingFeeRate = projectedFee.processingFeeRate
                        // As in the other rate rows, the percent text is the formatPercent output
                        // with a literal percent sign appended.
                        InstallmentsTermsUiModel.TitleWithDescription(
                            ResourceDisplayText(R.string.installments_terms_onetime_processing_fee),
                            ResourceDisplayText(
                                R.string.installments_terms_onetime_processing_fee_description,
                                StringDisplayText((processingFeeRate?.formatPercent() ?: "") + "%")
                            ),
                            "OneTimeProcessingFee"
                        )
                    } else {
                        // Returning null here makes mapNotNull drop the entry, so the list is one
                        // shorter than the config's disclosures.
                        null
                    }
                }

                is InstallmentsTermsUiConfig.Disclosure.ServiceFee -> InstallmentsTermsUiModel.TitleWithDescription(
                    ResourceDisplayText(R.string.installments_terms_service_fee),
                    ResourceDisplayText(
                        R.string.installments_terms_service_fee_description,
                        StringDisplayText(projectedFee.interestRate.formatPercent() + "%")
                    ),
                    "ServiceFee"
                )

                is InstallmentsTermsUiConfig.Disclosure.EffectiveInterestRate -> InstallmentsTermsUiModel.TitleWithDescription(
                    ResourceDisplayText(R.string.installments_terms_effective_interest_rate),
                    ResourceDisplayText(
                        R.string.installments_terms_effective_interest_rate_description,
                        StringDisplayText(projectedFee.monthlyEffectiveInterestRate.formatPercent() + "%")
                    ),
                    "EffectiveInterestRate"
                )

                is InstallmentsTermsUiConfig.Disclosure.ConditionalCharges -> {
                    // Without a fees link URL in the config entry, the row is still built, only
                    // without a link. With a URL, the link is flagged true and typed FEES, unlike
                    // the partnership link, which passes false and no type.
                    val feesLink = disclosure.feesLinkUrl?.let { url ->
                        InstallmentsTermsUiModel.ExternalLink(
                            ResourceDisplayText(R.string.installments_terms_fees_link),
                            true,
                            url,
                            InstallmentsTermsUiModel.ExternalLink.Type.FEES
                        )
                    }
                    // The description reuses the late fee rate, the same value the LatePaymentFee
                    // row shows. The null argument leaves empty the slot that the partnership row
                    // fills with a drawable, before the link.
                    InstallmentsTermsUiModel.TitleWithDescription(
                        ResourceDisplayText(R.string.installments_terms_conditional_charges),
                        ResourceDisplayText(
                            R.string.installments_terms_conditional_charges_description,
                            StringDisplayText(projectedFee.lateFeeRate.formatPercent() + "%")
                        ),
                        "ConditionalCharges",
                        null,
                        feesLink
                    )
                }

                is InstallmentsTermsUiConfig.Disclosure.NoCreditReportsObligation -> InstallmentsTermsUiModel.TitleWithDescription(
                    null,
                    ResourceDisplayText(R.string.installments_terms_no_credit_reports_obligation),
                    "NoCreditReportsObligation"
                )

                is InstallmentsTermsUiConfig.Disclosure.Interest -> InstallmentsTermsUiModel.TitleWithDescription(
                    ResourceDisplayText(R.string.installments_terms_interest),
                    ResourceDisplayText(
                        R.string.installments_terms_service_fee_description,
                        StringDisplayText(projectedFee.interestRate.formatPercent() + "%")
                    ),
                    "Interest"
                )

                is InstallmentsTermsUiConfig.Disclosure.MayaPartnership -> loanPartnership
                    ?.takeIf { it.type == LpsLoanPartnership.Type.MAYA }
                    ?.let { partnership ->
                        InstallmentsTermsUiModel.TitleWithDescription(
                            ResourceDisplayText(R.string.installments_terms_maya_partnership),
                            EmptyDisplayText,
                            "MayaLoanPartnership",
                            R.drawable.ic_maya_bank,
                            InstallmentsTermsUiModel.ExternalLink(
                                ResourceDisplayText(R.string.installments_terms_maya_partnership_learn_more),
                                false,
                                partnership.disclaimerUrl
                            )
                        )
                    }
            }
        }
    }

  companion object
}
