/*
 * Renders the empty-state line-details screen from an LpsLineDetailsEmptyStateUiModel as one
 * lazily laid-out list: a balance card, a credit-limit card and, only when the model marks it
 * visible, a borrowing-history section, with fixed spacer items between them. Both cards go
 * through the private SectionCard, which supplies shared padding and a gap between children chosen
 * by the caller. The only user action, the full-history link, is handed straight to
 * BorrowingHistorySection through onViewFullHistoryClicked. Two previews render the same model
 * with the history section shown and hidden.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import co.fentetia.m3.theme.models.StringDisplayText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import co.fentetia.atlas.lps.presentation.common.BorrowingHistorySection
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsEmptyStateUiModel
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.talaSpacerDimensions
import mx.com.tala.R

/**
 * Holds no state, since everything displayed comes from uiModel. The caller's modifier is applied
 * to the inner Column rather than the surface, so any size or padding it carries takes effect
 * inside the screen background.
 */
@Composable
internal fun LpsLineDetailsEmptyContent(
    uiModel: LpsLineDetailsEmptyStateUiModel,
    onViewFullHistoryClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TalaSurface.screenSurface {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the list a bounded height equal to the space left in the Column,
            // which a vertically scrolling LazyColumn needs. It is available here only because the
            // list sits in ColumnScope.
            LazyColumn(
                modifier = Modifier.weight(1f),
            ) {
                item {
                    SectionCard(
                        verticalSpacing = talaSpacerDimensions.size8,
                    ) {
                        // The label is a fixed string resource, while the amount is the model's
                        // display text, so the amount's formatting is decided before it reaches
                        // this screen.
                        TalaText.OverlineText(text = stringResource(R.string.lps_line_details_empty_state_balance_today))
                        TalaText.BodyText(text = uiModel.currentBalance.getText())
                    }
                }

                // Each gap is its own list item, so the spacing scrolls together with the
                // sections.
                item { Spacer(modifier = Modifier.height(talaSpacerDimensions.size32)) }

                item {
                    SectionCard(
                        verticalSpacing = talaSpacerDimensions.size16,
                    ) {
                        // The credit limit is passed as a format argument to the resource string,
                        // so the preview's "$7,000.00" becomes part of the overline text rather
                        // than a separate line.
                        TalaText.OverlineText(
                            text = stringResource(
                                R.string.lps_line_details_empty_state_credit_limit,
                                uiModel.creditLimitSectionUiModel.creditLimit.getText(),
                            ),
                        )
                        TalaText.Text(
                            text = stringResource(R.string.lps_line_details_credit_limit_empty_state),
                        )
                    }
                }

                item { Spacer(modifier = Modifier.height(talaSpacerDimensions.size32)) }

                // The flag decides whether the history item is emitted at all. When it is false,
                // the spacer items before and after it are still emitted, so the credit-limit card
                // is followed by two consecutive size32 spacers.
                if (uiModel.borrowingHistorySectionUiModel.isVisible) {
                    item {
                        BorrowingHistorySection(
                            title = uiModel.borrowingHistorySectionUiModel.title,
                            items = uiModel.borrowingHistorySectionUiModel.items,
                            fullHistoryActionLink = uiModel.borrowingHistorySectionUiModel.fullHistoryActionLink,
                            onViewFullHistoryClicked = onViewFullHistoryClicked,
                        )
                    }
                }

                item { Spacer(modifier = Modifier.height(talaSpacerDimensions.size32)) }
            }
        }
    }
}

/**
 * Wraps content in a plain surface and a full-width Column. The two padding calls stack, giving
 * size32 on both sides, size24 on top and size16 at the bottom. verticalSpacing sets the gap
 * between children, which is size8 for the balance card and size16 for the credit-limit card.
 */
@Composable
private fun SectionCard(
    verticalSpacing: Dp,
    content: @Composable ColumnScope.() -> Unit,
) = TalaSurface.plainScreenSurface {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = talaSpacerDimensions.size32)
            .padding(
                top = talaSpacerDimensions.size24,
                bottom = talaSpacerDimensions.size16,
            ),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Runs in ColumnScope, so callers can apply Column-only modifiers to their children.
        content()
    }
}

/**
 * Preview with the history section visible, an empty items list and a click handler that does
 * nothing.
 */
@Preview
@Composable
private fun LpsLineDetailsEmptyContentPreview() {
    TalaTheme {
        LpsLineDetailsEmptyContent(
            uiModel = LpsLineDetailsEmptyStateUiModel(
                screenTitle = StringDisplayText("Line details"),
                isCloseButtonVisible = true,
                currentBalance = StringDisplayText("$100.00"),
                creditLimitSectionUiModel = LpsLineDetailsEmptyStateUiModel.CreditLimitSectionUiModel(StringDisplayText("$7,000.00")),
                borrowingHistorySectionUiModel = LpsLineDetailsEmptyStateUiModel.BorrowingHistorySectionUiModel(
                    title = StringDisplayText("Borrowing history"),
                    items = persistentListOf(),
                    fullHistoryActionLink = StringDisplayText("View full history"),
                    isVisible = true,
                ),
            ),
            onViewFullHistoryClicked = {},
        )
    }
}

/**
 * Same screen as the first preview, with the borrowing history hidden.
 */
@Preview
@Composable
private fun LpsLineDetailsEmptyContentNoHistoryPreview() {
    TalaTheme {
        LpsLineDetailsEmptyContent(
            uiModel = LpsLineDetailsEmptyStateUiModel(
                screenTitle = StringDisplayText("Line details"),
                isCloseButtonVisible = true,
                currentBalance = StringDisplayText("$100.00"),
                creditLimitSectionUiModel = LpsLineDetailsEmptyStateUiModel.CreditLimitSectionUiModel(StringDisplayText("$7,000.00")),
                borrowingHistorySectionUiModel = LpsLineDetailsEmptyStateUiModel.BorrowingHistorySectionUiModel(
                    title = StringDisplayText("Borrowing history"),
                    items = persistentListOf(),
                    fullHistoryActionLink = StringDisplayText("View full history"),
                    isVisible = false,
                ),
            ),
            onViewFullHistoryClicked = {},
        )
    }
}
