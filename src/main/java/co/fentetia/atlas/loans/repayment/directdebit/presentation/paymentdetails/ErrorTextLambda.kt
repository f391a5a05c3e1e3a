package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import mx.com.tala.R
import sk.f_2
import v5.x_2
import w1.i_2

// Content of the AnimatedVisibility block that shows the receipt PDF error.
val errorTextLambda: @Composable i_2.() -> Unit = {
  TalaText.Text(
    text = f_2.p0(currentComposer, R.string.dd_receipt_pdf_error),
    color = TalaTextColor.Error,
    modifier = Modifier.fillMaxWidth()
      .padding(top = Dimensions.Spacers.verticalGap),
    textAlign = x_2.Center
  )
}
