package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewState
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionUiActions
import co.fentetia.components.content.ContentWithBottomShadow
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction

@Composable
private fun LoanScreenDefaultPreview() {
    TalaTheme {
        AmountSelectionMainContent(
            viewState = AmountSelectionViewState.preview(),
            uiActions = amountSelectionUiActionsTestImpl(),
        )
    }
}

@Composable
private fun LoanScreenPhPreview() {
    TalaTheme {
        AmountSelectionMainContent(
            viewState = AmountSelectionViewState.preview(loanOption = InstallmentsLoanOption.LoanStartingFromPHP5000()),
            uiActions = amountSelectionUiActionsTestImpl(),
        )
    }
}
