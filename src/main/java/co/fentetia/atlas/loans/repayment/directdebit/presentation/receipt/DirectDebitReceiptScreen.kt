package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import mx.com.tala.R

/**
 * Shows the receipt PDF error string in error colour, centred, with text spacing above it. It can
 * be called only inside an AnimatedVisibilityScope.
 */
@Composable
fun AnimatedVisibilityScope.receiptErrorLambda() {
    TalaText.Text(
        text = stringResource(R.string.dd_receipt_pdf_error),
        modifier = w2_2.e(Modifier, 1.0F)
            .padding(top = Dimensions.Spacers.textSpacing),
        textColor = TalaTextColor.Error,
        textAlign = TextAlign.Center,
    )
}
