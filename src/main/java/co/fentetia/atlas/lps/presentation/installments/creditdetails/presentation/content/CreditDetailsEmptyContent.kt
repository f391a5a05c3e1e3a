/*
 * Builds a lazily scrolled credit details screen from a CreditDetailsEmptyStateUiModel. The screen
 * shows a balance card, then a credit limit card, then an optional borrowing history section, then
 * a bottom spacer. Each card goes through SectionCard, which places its children in a padded,
 * full-width column with a caller-chosen gap between them. The only user action is the full
 * history link, which is passed up through onViewFullHistoryClicked.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import co.fentetia.atlas.lps.presentation.common.BorrowingHistorySection
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.common.BorrowingHistoryItem
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsEmptyStateUiModel
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.talaSpacerDimensions
import mx.com.tala.R

/**
 * Renders the screen alone inside TalaTheme with a click handler that does nothing, filling the
 * available space with whatever model it is given.
 */
@Composable
private fun CreditDetailsEmptyContentPreview(
    uiModel: CreditDetailsEmptyStateUiModel,
) {
    TalaTheme {
        CreditDetailsEmptyContent(
            uiModel = uiModel,
            onViewFullHistoryClicked = { },
            modifier =
                Modifier
                    .fillMaxSize(),
        )
    }
}

/**
 * The caller's modifier goes on the LazyColumn, not on the surrounding screen surface, so size and
 * padding set by the caller shape the list only.
 */
@Composable
fun CreditDetailsEmptyContent(
    uiModel: CreditDetailsEmptyStateUiModel,
    onViewFullHistoryClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TalaSurface.screenSurface {
        LazyColumn(
            modifier = modifier,
        ) {
            item {
                // The balance card uses the size8 gap, which is tighter than the size16 gap of the
                // later cards.
                SectionCard(
                    verticalSpacing = talaSpacerDimensions.size8,
                ) {
                    TalaText.OverlineText(text = stringResource(R.string.credit_details_your_balance_today))
                    TalaText.BodyText(text = uiModel.currentBalance.getText())
                }
            }
            // Gaps between cards are separate list items rather than card padding, so each card
            // stays a single item.
            item { TalaSpacer.HeightSpacer(talaSpacerDimensions.size8) }
            item {
                SectionCard(
                    verticalSpacing = talaSpacerDimensions.size16,
                ) {
                    // The formatted credit limit is passed as the format argument of the string
                    // resource, so the amount appears inside the translated label.
                    TalaText.OverlineText(
                        text =
                            stringResource(
                                R.string.credit_details_your_credit_limit,
                                uiModel.creditLimitSectionUiModel.creditLimit
                                    .getText(),
                            ),
                    )
                    TalaText.Text(text = stringResource(R.string.credit_details_limit_will_be_updated_once_paid))
                }
            }
            item { TalaSpacer.HeightSpacer(talaSpacerDimensions.size8) }
            // When isVisible is false, no history item is emitted at all, but the size8 spacer
            // above it and the size50 spacer below it are still emitted.
            if (uiModel.borrowingHistorySectionUiModel.isVisible) {
                item {
                    // The named title, items and fullHistoryActionLink arguments match the
                    // imported common BorrowingHistorySection, not the private overload below,
                    // which takes the whole model.
                    BorrowingHistorySection(
                        title = uiModel.borrowingHistorySectionUiModel.title,
                        items = uiModel.borrowingHistorySectionUiModel.items,
                        fullHistoryActionLink =
                            uiModel.borrowingHistorySectionUiModel.fullHistoryActionLink,
                        onViewFullHistoryClicked = onViewFullHistoryClicked,
                    )
                }
            }
            item { TalaSpacer.HeightSpacer(talaSpacerDimensions.size50) }
        }
    }
}

/**
 * Stacks the title, one BorrowingHistoryItem per entry in list order, and the full history link,
 * with spacers between them. An empty items list leaves only the title, the spacers and the link.
 */
@Composable
private fun BorrowingHistorySection(
    uiModel: CreditDetailsEmptyStateUiModel,
    onViewFullHistoryClicked: () -> Unit,
) {
    SectionCard(
        verticalSpacing = talaSpacerDimensions.size16,
    ) {
        TalaText.OverlineText(
            text = uiModel.borrowingHistorySectionUiModel.title.getText(),
            modifier = Modifier.fillMaxWidth(),
        )
        TalaSpacer.VerticalSpacer()
        for (item in uiModel.borrowingHistorySectionUiModel.items) {
            BorrowingHistoryItem(item)
        }
        TalaSpacer.VerticalSpacer()
        TalaText.LinkText(
            text = uiModel.borrowingHistorySectionUiModel.fullHistoryActionLink.getText(),
            modifier = Modifier.clickable(onClick = onViewFullHistoryClicked),
            color = TalaTextColor.PrimaryClickable,
        )
        TalaSpacer.BottomSpacer()
    }
}

/**
 * Gives every card the same horizontal size32 padding, size24 top and size16 bottom insets, and
 * places the verticalSpacing gap only between children, not around them.
 */
@Composable
fun SectionCard(
    verticalSpacing: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    TalaSurface.plainScreenSurface {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = talaSpacerDimensions.size32)
                    .padding(top = talaSpacerDimensions.size24, bottom = talaSpacerDimensions.size16),
            verticalArrangement = Arrangement.spacedBy(verticalSpacing),
            content = content,
        )
    }
}
