/*
 * Renders a column of consent checkboxes for the installments terms screen, with one row for each
 * entry in the model's requiredCheckboxes list, in that list's order. InstallmentsTermsCheckboxes
 * first turns each checkbox type into a composable text slot, then pairs each slot by index with a
 * TermCheckbox that reads its checked value from the model's checkboxesState map. A tap is not
 * stored here: it goes to uiActions.onCheckedChanged, so a box only changes when the caller
 * supplies an updated model. Each text composable builds Body2 text with top padding, and three of
 * them add underlined links whose taps call back into the actions.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiActions
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel.CheckboxType.AGREEMENT
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel.CheckboxType.AUTHORIZE_DISCOUNT_NEGOTIATE
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel.CheckboxType.POLICY
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel.CheckboxType.TERMS_AND_CONDITIONS

import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaCheckBox
import co.fentetia.m3.theme.elements.TalaCheckboxState
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import co.fentetia.m3.theme.util.modifier.debugTestTag

@Composable
fun InstallmentsTermsCheckboxes(
    uiModel: InstallmentsTermsUiModel,
    uiActions: InstallmentsTermsUiActions,
    modifier: Modifier = Modifier,
) {
    // The lambdas are built in the same order as requiredCheckboxes, so checkboxTexts[index] below
    // always belongs to the checkbox at that index. Because the when is used as a value, a new
    // CheckboxType will not compile until it is given a text here.
    val checkboxTexts = uiModel.requiredCheckboxes.map { checkbox ->
        when (checkbox) {
            POLICY -> {
                @Composable { PolicyText(uiModel, uiActions) }
            }
            TERMS_AND_CONDITIONS -> {
                @Composable { TermsAndConditionsText(uiModel, uiActions) }
            }
            AGREEMENT -> {
                @Composable { AgreementText(uiModel, uiActions) }
            }
            AUTHORIZE_DISCOUNT_NEGOTIATE -> {
                // This text has no links, so it needs only the model and no actions.
                @Composable { DiscountText(uiModel) }
            }
        }
    }

    // If requiredCheckboxes is empty, the column is empty. Duplicate entries give duplicate rows
    // that share one state entry.
    Column(modifier = modifier) {
        // The index is used both to pick the matching text slot and to build the test tag.
        uiModel.requiredCheckboxes.forEachIndexed { index, checkbox ->
            val isChecked = uiModel.checkboxesState[checkbox] ?: false
            // The test tag depends on position. For example, the third required box is tagged
            // installmentsTermsScreen_Checkbox2, so reordering the list moves the tags.
            TermCheckbox(
                modifier = Modifier.debugTestTag("installmentsTermsScreen_Checkbox$index"),
                isChecked = isChecked,
                onCheckedChange = {
                    uiActions.onCheckedChanged(checkbox, it)
                },
                state = if (uiModel.isConsentRequired && !isChecked) {
                    // A box shows Error only when consent is required and that box is unchecked.
                    // For example, with isConsentRequired true and boxes [checked, unchecked], the
                    // first stays Enabled and the second shows Error.
                    TalaCheckboxState.Error
                } else {
                    TalaCheckboxState.Enabled
                },
                textSlot = checkboxTexts[index],
            )
        }
    }
}

@Composable
fun TermCheckbox(
    state: TalaCheckboxState,
    textSlot: @Composable () -> Unit,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row fills the width and centers the checkbox vertically against the text, which may run
    // over several lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox has no state of its own: it shows whatever isChecked says and reports each
        // tap through onCheckedChange.
        TalaCheckBox.checkBox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            state = state,
        )
        // The slot is drawn after the checkbox, so the text sits to its right.
        textSlot()
    }
}

@Composable
fun AgreementText(
    uiModel: InstallmentsTermsUiModel,
    uiActions: InstallmentsTermsUiActions,
) {
    // The text has two callback links, tagged creditOpening and coverSheet. Tapping them calls
    // onViewAgreementClicked and onViewCoverSheetClicked, respectively.
    TalaSpannable.LinkText(
        TextWithLinkUIState(
            fullText = uiModel.agreementFullText,
            textStyle = TalaTextStyle.Body2,
            textColor = TalaTextColor.Primary,
            linksList = listOf(
                LinkUIState.Callback(
                    tag = "creditOpening",
                    linkText = uiModel.agreementLink,
                    textStyle = TalaTextStyle.Label2,
                    textColor = TalaTextColor.PrimaryClickable,
                    onClick = { uiActions.onViewAgreementClicked() },
                    shouldUnderline = true,
                ),
                LinkUIState.Callback(
                    tag = "coverSheet",
                    linkText = uiModel.coverSheetLink,
                    textStyle = TalaTextStyle.Label2,
                    textColor = TalaTextColor.PrimaryClickable,
                    onClick = { uiActions.onViewCoverSheetClicked() },
                    shouldUnderline = true,
                ),
            ),
        ),
        modifier = Modifier.padding(top = talaSpacerDimensions.medium),
    )
}

@Composable
fun DiscountText(
    uiModel: InstallmentsTermsUiModel,
) {
    // An empty links list renders the discount text as plain styled text with nothing clickable.
    TalaSpannable.LinkText(
        TextWithLinkUIState(
            fullText = uiModel.authorizeDiscountNegotiateText,
            textStyle = TalaTextStyle.Body2,
            textColor = TalaTextColor.Primary,
            linksList = emptyList<LinkUIState>(),
        ),
        modifier = Modifier.padding(top = talaSpacerDimensions.medium),
    )
}

@Composable
fun PolicyText(
    uiModel: InstallmentsTermsUiModel,
    uiActions: InstallmentsTermsUiActions,
) {
    // The text has a single underlined link, tagged privacyPolicy, and tapping it calls
    // onViewPolicyClicked.
    TalaSpannable.LinkText(
        TextWithLinkUIState(
            fullText = uiModel.policyFullText,
            textStyle = TalaTextStyle.Body2,
            textColor = TalaTextColor.Primary,
            linksList = listOf(
                LinkUIState.Callback(
                    tag = "privacyPolicy",
                    linkText = uiModel.policyLink,
                    textStyle = TalaTextStyle.Label2,
                    textColor = TalaTextColor.PrimaryClickable,
                    onClick = { uiActions.onViewPolicyClicked() },
                    shouldUnderline = true,
                ),
            ),
        ),
        modifier = Modifier.padding(top = talaSpacerDimensions.medium),
    )
}

@Composable
fun TermsAndConditionsText(
    uiModel: InstallmentsTermsUiModel,
    uiActions: InstallmentsTermsUiActions,
) {
    // The text has a single underlined link, tagged termsAndConditions, and tapping it calls
    // onViewAgreementClicked.
    TalaSpannable.LinkText(
        TextWithLinkUIState(
            fullText = uiModel.termsAndConditionsFullText,
            textStyle = TalaTextStyle.Body2,
            textColor = TalaTextColor.Primary,
            linksList = listOf(
                LinkUIState.Callback(
                    tag = "termsAndConditions",
                    linkText = uiModel.termsAndConditionsLink,
                    textStyle = TalaTextStyle.Label2,
                    textColor = TalaTextColor.PrimaryClickable,
                    onClick = { uiActions.onViewAgreementClicked() },
                    shouldUnderline = true,
                ),
            ),
        ),
        modifier = Modifier.padding(top = talaSpacerDimensions.medium),
    )
}
