/*
 * Holds the display data for an installments terms screen as immutable, serializable value types.
 * The top-level model groups nested types: disclosure entries with optional links, label/value
 * rows and checkbox kinds. requiredCheckboxes lists checkbox kinds, and checkboxesState maps each
 * kind to whether it is checked.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model

import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.models.DisplayText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import java.io.Serializable

/**
 * Java serialization writes every property, so each new property must be Serializable too, or
 * writing fails at runtime. An omitted checkboxesState is empty (nothing checked), while copy()
 * reuses the existing one.
 */
data class InstallmentsTermsUiModel(
    val subtitle: DisplayText,
    val paymentDueDate: DisplayText,
    val editDueDateText: DisplayText,
    val paymentInfoItems: ImmutableList<LabelWithValue>,
    val disclosures: List<TitleWithDescription>,
    val agreementFullText: DisplayText,
    val agreementLink: DisplayText,
    val coverSheetLink: DisplayText,
    val policyFullText: DisplayText,
    val policyLink: DisplayText,
    val termsAndConditionsFullText: DisplayText,
    val termsAndConditionsLink: DisplayText,
    val authorizeDiscountNegotiateText: DisplayText,
    val ctaTitle: DisplayText,
    val stepperState: StepperState?,
    val requiredCheckboxes: ImmutableList<CheckboxType>,
    val checkboxesState: ImmutableMap<CheckboxType, Boolean> = persistentMapOf(),
    val isConsentRequired: Boolean = false
) : Serializable {
    /**
     * A null title lets an entry show only its description; topImage and externalLink are null
     * when omitted.
     */
    data class TitleWithDescription(
        val title: DisplayText?,
        val description: DisplayText,
        val debugTestTag: String,
        val topImage: Int? = null,
        val externalLink: ExternalLink? = null,
    ) : Serializable

    /**
     * When type is not given, the link is GENERIC; FEES is the only other kind.
     */
    data class ExternalLink(
        val description: DisplayText,
        val isUnderlined: Boolean,
        val link: String,
        val type: Type = Type.GENERIC,
    ) : Serializable {

        enum class Type {
            FEES,
            GENERIC
        }
    }

    /**
     * When omitted, the value shows in regular weight and the label has no tooltip.
     */
    data class LabelWithValue(
        val label: DisplayText,
        val value: DisplayText,
        val isValueInBold: Boolean = false,
        val labelTooltip: DisplayText? = null,
    ) : Serializable

    /**
     * These constants key checkboxesState. Java serialization writes enum constants by name, so
     * renaming one breaks reading instances written before.
     */
    enum class CheckboxType {
        AGREEMENT,
        POLICY,
        AUTHORIZE_DISCOUNT_NEGOTIATE,
        TERMS_AND_CONDITIONS
    }
}
