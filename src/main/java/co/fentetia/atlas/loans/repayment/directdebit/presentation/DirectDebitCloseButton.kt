package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconSize

@Composable
fun ColumnScope.DirectDebitCloseButton(onCloseClick: () -> Unit) {
    // ColumnScope is needed for align. The box is centred horizontally with standard spacer
    // padding. The small close icon sits in its centre.
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = Dimensions.Spacers.horizontal, vertical = Dimensions.Spacers.vertical),
        contentAlignment = Alignment.Center
    ) {
        TalaButtons.CloseButton(onCloseClick, TalaIconSize.Small)
    }
}
