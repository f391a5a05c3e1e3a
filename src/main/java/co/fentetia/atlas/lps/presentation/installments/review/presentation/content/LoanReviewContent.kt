/*
 * Draws the loan review screen on a screen surface. While the state reports loading, it shows a
 * loading dialog. Otherwise a non-empty item list becomes a titled, lazily built column of small
 * cards. Each card's click hands only the item's type to the selection callback from the UI
 * actions, so callers tell choices apart by type. A preview renders two sample items.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewItem
import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewItemType
import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewUiActions
import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewUiState
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import mx.com.tala.R

@Composable
fun LoanReviewContent(
    uiActions: LoanReviewUiActions,
    uiState: LoanReviewUiState,
    modifier: Modifier = Modifier
) {
    TalaSurface.screenSurface(modifier) {
        // Branches are tried in order, so loading wins even when items are already present. If it
        // is not loading and the list is null or empty, no branch matches and the surface stays
        // blank.
        when {
            uiState.isLoading -> TalaDialog.Loading()
            // Null and empty lists are treated alike, so ItemsList only ever receives at least one
            // item.
            uiState.items.isNullOrEmpty().not() -> {
                ItemsList(uiState.items, uiActions.onItemSelected)
            }
        }
    }
}

/**
 * Lays out a padded title above a lazy list of cards. The modifier applies only to the outer
 * column; the title and list build their own padding from fresh modifiers.
 */
@Composable
internal fun ItemsList(
    items: ImmutableList<LoanReviewItem>,
    onItemSelected: (LoanReviewItemType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The title uses 16 horizontal and 24 vertical spacing, while the list below is inset by
        // 20, so the cards sit slightly narrower than the title's text edge.
        TalaText.StyledText(
            modifier = Modifier
                .padding(horizontal = talaSpacerDimensions.size16)
                .padding(vertical = talaSpacerDimensions.size24),
            text = stringResource(id = R.string.title_what_do_you_want_to_review)
        )
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = talaSpacerDimensions.size20)
                .padding(bottom = talaSpacerDimensions.size16)
        ) {
            // Items are keyed by type, and LazyColumn keys must be unique, so each type may appear
            // at most once in the list. Keying by type also keeps each card's state tied to its
            // item when the list changes.
            items(
                items = items,
                key = { it.type }
            ) { item ->
                TalaCard.Small(
                    title = item.title,
                    description = null,
                    modifier = Modifier
                        .padding(bottom = talaSpacerDimensions.size16),
                    leading = {
                        TalaIcons.Icon(
                            resource = item.icon,
                            size = TalaIconSize.Medium,
                            modifier = Modifier
                                .padding(end = talaSpacerDimensions.size12),
                            color = Palette.Bone.Base
                        )
                    },
                    onClick = { onItemSelected(item.type) }
                )
            }
        }
    }
}

/**
 * The two sample items share an icon but have different types, which keeps their list keys
 * distinct.
 */
@Preview
@Composable
private fun LoanReviewContentPreview() {
    LoanReviewContent(
        uiActions = LoanReviewUiActions.emptyUiActions,
        uiState = LoanReviewUiState(
            items = persistentListOf(
                LoanReviewItem(
                    type = LoanReviewItemType.BORROWING_HISTORY,
                    title = StringDisplayText("First"),
                    icon = TalaIconResource.BillPay
                ),
                LoanReviewItem(
                    type = LoanReviewItemType.ACCOUNT_STATEMENTS,
                    title = StringDisplayText("Second"),
                    icon = TalaIconResource.BillPay
                )
            )
        )
    )
}
