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

@Composable
private fun InstallmentOptionsSectionPreview() {
    TalaTheme {
        installmentOptionsLambda()()
    }
}

@Composable
private fun InstallmentOptionsSectionForPhPreview() {
    TalaTheme {
        installmentOptionsSelectionLambda()()
    }
}
