/*
 * Renders the installment choices of the amount-selection screen as lazy-list items.
 * installmentOptionsSection adds an optional header item, then one InstallmentItem per available
 * installment. Each item is a descriptive card built from one installment. The card is expanded
 * when that installment equals the view state's selected option, and tapping it reports the
 * installment through the UI actions. An expanded card can also show a row for picking a different
 * due date. All state is read from the view state passed in; nothing here stores any of its own.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewState
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionInstallment
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionUiActions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconPosition
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.DescriptiveCardModel.ContentLeft
import co.fentetia.m3.theme.models.DescriptiveCardModel.ContentLeft.AdditionalInfo
import co.fentetia.m3.theme.models.DescriptiveCardModel.ContentRight
import co.fentetia.m3.theme.models.DescriptiveCardModel.Detail
import co.fentetia.m3.theme.models.DescriptiveCardModel.DetailsList
import mx.com.tala.R

/**
 * The caller decides selection, and isSelected only drives expansion and the extra row. A null
 * chooseDifferentDueDateButtonText hides the due-date row even on a selected card.
 */
@Composable
fun InstallmentItem(
    installment: AmountSelectionInstallment,
    isSelected: Boolean,
    onInstallmentSelected: (AmountSelectionInstallment) -> Unit,
    onChooseDifferentDueDateClicked: (AmountSelectionInstallment) -> Unit,
    modifier: Modifier = Modifier,
    chooseDifferentDueDateButtonText: String? = null,
) {
    // The card model's left side holds amount and frequency, and its right side holds payment
    // count and label. Details map one-to-one, so an empty details list gives an empty
    // DetailsList.
    TalaCard.Descriptive(
        model = DescriptiveCardModel(
            contentLeft = ContentLeft(
                primaryText = installment.amount,
                secondaryText = installment.frequency,
                additionalInfo = installment.lowestPaymentInfo?.let {
                    // Built only when lowestPaymentInfo is non-null. Otherwise additionalInfo is
                    // null and no info line with the icon is passed.
                    AdditionalInfo(
                        info = it,
                        icon = TalaIconResource.InfoCircleFilled
                    )
                }
            ),
            contentRight = ContentRight(
                primaryText = installment.paymentsQuantity,
                secondaryText = installment.paymentsLabel
            ),
            details = DetailsList(
                items = installment.details.map {
                    Detail(
                        title = it.title,
                        info = it.info
                    )
                }
            )
        ),
        onClick = { onInstallmentSelected(installment) },
        modifier = modifier.fillMaxWidth(),
        isExpanded = isSelected,
        alternateContent = {
            if (isSelected && chooseDifferentDueDateButtonText != null) {
                // Both conditions are checked here, so the row stays hidden whenever isSelected is
                // false, whatever the card does with alternateContent while collapsed.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = talaSpacerDimensions.size8),
                    horizontalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size4),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The indicator text sits before the button, separated by the row's size4
                    // spacing.
                    TalaText.TitleText(stringResource(R.string.or_indicator))
                    // All four content paddings are size0, which leaves the row's spacedBy gap as
                    // the only space beside the indicator. The calendar icon is placed on the
                    // right.
                    TalaButtons.IconTextButton(
                        text = chooseDifferentDueDateButtonText,
                        onClick = {
                            onChooseDifferentDueDateClicked(installment)
                        },
                        icon = TalaIconResource.Calendar,
                        contentPadding = PaddingValues(
                            start = talaSpacerDimensions.size0,
                            top = talaSpacerDimensions.size0,
                            end = talaSpacerDimensions.size0,
                            bottom = talaSpacerDimensions.size0,
                        ),
                        iconPosition = TalaIconPosition.RIGHT
                    )
                }
            }
        }
    )
}

/**
 * This is a plain function, not a composable; it must run inside a lazy list's builder. Items
 * appear in the order they are added, so the header comes above the installments.
 */
fun installmentOptionsSection(
    lazyListScope: LazyListScope,
    viewState: AmountSelectionViewState,
    uiActions: AmountSelectionUiActions,
) {
    // When uiModel or its header is null, no header item is added, but the installments are still
    // listed.
    viewState.uiModel?.installmentOptionsHeader?.let { header ->
        lazyListScope.item {
            TalaText.OverlineText(
                text = header.getText(),
                modifier = Modifier.padding(bottom = talaSpacerDimensions.size16)
            )
        }
    }
    // An empty list adds no items. Items get no explicit key, so the lazy list tracks them by
    // position.
    val installments = viewState.availableInstallments
    // Selection uses ==, so a card expands when equals matches it to selectedInstallmentsOption; a
    // null selection expands none. The button text comes from uiModel, so a null uiModel hides the
    // due-date row on every card.
    lazyListScope.items(installments) { installment ->
        InstallmentItem(
            installment = installment,
            isSelected = installment == viewState.selectedInstallmentsOption,
            onInstallmentSelected = uiActions.onInstallmentsOptionChanged,
            onChooseDifferentDueDateClicked = uiActions.onChooseDifferentDueDateClicked,
            modifier = Modifier.padding(bottom = talaSpacerDimensions.size16),
            chooseDifferentDueDateButtonText = viewState.uiModel?.chooseDifferentDueDateButton?.getText()
        )
    }
}
