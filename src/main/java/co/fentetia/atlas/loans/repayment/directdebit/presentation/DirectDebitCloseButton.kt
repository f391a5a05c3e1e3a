package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconSize

@Composable
fun DirectDebitCloseButton(onClick: () -> Unit) {
    // The box spans the sheet's width, so the small close icon is centred horizontally with
    // standard spacer padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.Spacers.horizontal, vertical = Dimensions.Spacers.vertical),
        contentAlignment = Alignment.Center
    ) {
        TalaButtons.DefaultModifierIconButton(onClick, TalaIconSize.Small)
    }
}
