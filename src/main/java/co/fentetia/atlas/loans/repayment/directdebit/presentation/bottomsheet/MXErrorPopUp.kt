package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

/** The sheet's error message (in no file; written from its caller): the message centred in the error colour. */
@Composable
internal fun MXErrorPopUp(message: String) = TalaText.Text(
    text = message,
    modifier = Modifier.fillMaxWidth().padding(top = Dimensions.Spacers.textSpacing),
    color = TalaTextColor.Error,
    textAlign = TextAlign.Center,
)

/** Supplies DirectDebitBottomSheetUiState values to Compose previews; subclasses list the states. */
abstract class DirectDebitBottomSheetUiStateProvider : androidx.compose.ui.tooling.preview.PreviewParameterProvider<DirectDebitBottomSheetUiState>
