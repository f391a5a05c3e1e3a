/*
 * Renders the borrowing-history screen from a sealed UI state: a loading dialog while the state is
 * Loading, and, once Loaded, a surface holding a scrolling list of history cards above a footer
 * logo. MainBorrowingHistoryContent chooses the branch and passes the item list and
 * uiActions.onItemSelected to BorrowingHistoryList. BorrowingHistoryList draws one clickable card
 * per item and sends the tapped item back through that callback.
 */
package co.fentetia.atlas.lps.presentation.installments.history.presentation.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.lps.presentation.installments.history.presentation.model.BorrowingHistoryUiActions
import co.fentetia.atlas.lps.presentation.installments.history.presentation.model.BorrowingHistoryUiState
import co.fentetia.atlas.lps.presentation.installments.history.presentation.util.previewState
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import kotlinx.collections.immutable.ImmutableList
import mx.com.tala.R

/**
 * Renders the screen with the empty action set and previewState.
 */
@Composable
private fun Preview() {
    MainBorrowingHistoryContent(
        BorrowingHistoryUiActions.emptyUiActions,
        previewState
    )
}

@Composable
fun MainBorrowingHistoryContent(
    uiActions: BorrowingHistoryUiActions,
    uiState: BorrowingHistoryUiState,
    modifier: Modifier = Modifier
) {
    // Only Loading and Loaded draw anything; every other subtype falls to the empty else branch,
    // leaving the screen blank.
    when (uiState) {
        is BorrowingHistoryUiState.Loading -> {
            TalaDialog.Loading()
        }

        is BorrowingHistoryUiState.Loaded -> {
            TalaSurface.screenSurface {
                // The caller's modifier goes on this Column rather than on the list, so any size
                // or padding passed in frames both the list and the footer logo.
                Column(
                    modifier = modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives the list all the height the logo leaves free. The logo
                    // stays at the bottom and the list scrolls inside the space above it.
                    BorrowingHistoryList(
                        items = uiState.items,
                        onClick = uiActions.onItemSelected,
                        modifier = Modifier.weight(1f)
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_logo_footer),
                        contentDescription = null,
                        modifier = Modifier.padding(vertical = Dimensions.Spacers.huge)
                    )
                }
            }
        }

        else -> {}
    }
}

@Composable
fun BorrowingHistoryList(
    items: ImmutableList<BorrowingHistoryUiState.Item>,
    onClick: (BorrowingHistoryUiState.Item) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.padding(Dimensions.Spacers.large)
    ) {
        // Items are keyed by item.id, so cards keep their identity when the list changes; ids must
        // be unique, because LazyColumn throws on duplicate keys. The index is used only to build
        // test tags; for example, the first item's amount gets borrowing_history_0_amount.
        itemsIndexed(
            items = items,
            key = { _, item -> item.id }
        ) { index, item ->
            TalaCard.Card(onClick = { onClick(item) }) {
                // A 20.dp gap separates the icon, the text column and the amount. Horizontal
                // padding is medium at the start and extraLarge at the end.
                Row(
                    horizontalArrangement = Arrangement
                        .spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(vertical = Dimensions.Spacers.extraLarge)
                        .padding(
                            start = Dimensions.Spacers.medium,
                            end = Dimensions.Spacers.extraLarge
                        )
                ) {
                    TalaIcons.Icon(
                        resource = item.iconResource,
                        size = TalaIconSize.Small,
                        modifier = Modifier.debugTestTag("borrowing_history_${index}_status_icon"),
                        color = item.iconColor
                    )

                    // weight(1F) lets the date-and-status column take the leftover width, pushing
                    // the amount label to the card's end edge.
                    Column(modifier = Modifier.weight(1F)) {
                        TalaText.LabelText(
                            text = item.title.getText(),
                            modifier = Modifier
                                .padding(bottom = Dimensions.Spacers.small)
                                .debugTestTag("borrowing_history_${index}_date")
                        )
                        TalaText.TitleText(
                            text = item.subtitle.getText(),
                            modifier = Modifier.debugTestTag("borrowing_history_${index}_status"),
                            color = item.subtitleColor
                        )
                    }

                    TalaText.LabelText(
                        text = item.amount.getText(),
                        modifier = Modifier.debugTestTag("borrowing_history_${index}_amount")
                    )
                }
            }
            // Emitted inside each item after its card, so it scrolls with that card and also
            // follows the last one.
            TalaSpacer.WidthSpacer()
        }
    }
}
