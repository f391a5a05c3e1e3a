package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

import sk.f_2

import v5.x_2

import w1.i_2
import mx.com.tala.R

// Error text shown inside the animated visibility block when the receipt PDF fails
val receiptPdfErrorLambda: @Composable i_2.() -> Unit =
{
    val text = f_2.p0(currentComposer, mx.com.tala.R.string.dd_receipt_pdf_error)
    val textColor = TalaTextColor.Error
    val modifier = androidx.compose.foundation.layout.f_2.D(w2_2.e(Modifier, 1.0f), top = Dimensions.Spacers.textSpacing)
    TalaText.Text(text, modifier, textColor, textAlign = x_2.Center)
}
