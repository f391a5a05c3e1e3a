/*
 * Draws the direct debit receipt screen in Compose and provides openPdf for showing a generated
 * PDF in another app. DirectDebitReceiptScreen wraps the content in the theme and a Scaffold with
 * a close-only top bar. It always shows the header, gives the loading flag to the loading dialog,
 * and shows MainContent only when the state is neither loading nor a system error. MainContent
 * stacks the subtitle texts, the tappable agreement link, the payment detail box with its receipt
 * action, the two download error messages and the Done button. Every user action goes out through
 * lambdas that the caller supplies.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import mx.com.tala.R
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitPaymentDetailsBox
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.LocalTalaTypography
import co.fentetia.m3.theme.Palette.Orange
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.ResourceDisplayText
import kotlinx.collections.immutable.ImmutableList

/**
 * An extension on AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility
 * block, as MainContent does for the receipt error. It shows the receipt PDF error centred in
 * error colour below a text-spacing gap.
 */
@Composable
fun AnimatedVisibilityScope.receiptErrorLambda() {
    TalaText.Text(
        text = stringResource(R.string.dd_receipt_pdf_error),
        modifier = w2_2.e(Modifier, 1.0F)
            .padding(top = Dimensions.Spacers.textSpacing),
        color = TalaTextColor.Error,
        textAlign = TextAlign.Center,
    )
}

@Composable
internal fun AlternativeEntityText(modifier: Modifier = Modifier) {
  val part1 = stringResource(R.string.dd_receipt_subtitle_2)

  val part2 = stringResource(R.string.dd_receipt_subtitle_2_2)

  val alternativeEntity = stringResource(R.string.dd_alternative_entity)

  val typography = LocalTalaTypography.current

  // remember has no keys, so the string built on first composition is kept across recompositions
  // even if the three strings or the typography change.
  val agreementString = remember {
    // The text reads part1, then alternativeEntity in bold, then part2, all in body1.
    buildAnnotatedString {
      typography.let {
        withStyle(it.body1.toSpanStyle()) {
          append(part1)
        }
        withStyle(it.body1.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
          append(alternativeEntity)
        }
        withStyle(it.body1.toSpanStyle()) {
          append(part2)
        }
      }
    }
  }

  TalaText.AnnotatedText(
    annotatedText = agreementString,
    modifier = modifier,
  )
}

@Composable
internal fun DirectDebitReceiptScreen(
  uiState: DirectDebitReceiptUiState,
  onCloseClick: () -> Unit,
  onDownloadAgreementClick: () -> Unit,
  onDownloadReceiptClick: () -> Unit,
  onDoneClick: () -> Unit,
) {
  TalaComposeTheme {
    Scaffold(
      topBar = {
        TopBar(onCloseClick)
      },
    ) { padding ->
      Column(
        modifier = if (!uiState.isLoading) {
          // Scrolling is added only when not loading; while loading, the column keeps just the
          // screen size and padding.
          Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
        } else {
          Modifier
            .fillMaxSize()
            .padding(padding)
        },
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Header(Spacers.screenPadding)

        // The loading dialog receives isLoading directly, so it appears alongside the header
        // rather than in place of it.
        TalaDialog.Loading(isVisible = uiState.isLoading)

        // With isLoading false and isSystemError true, only the header and the top bar remain, so
        // the close action is the only on-screen control.
        if (!uiState.isSystemError && !uiState.isLoading) {
          MainContent(
            horizontalPadding = Spacers.screenPadding,
            isDownloadAgreementError = uiState.isDownloadAgreementError,
            isDownloadReceiptError = uiState.isDownloadReceiptError,
            rows = uiState.rows,
            onDoneClick = onDoneClick,
            onDownloadAgreementClick = onDownloadAgreementClick,
            onDownloadReceiptClick = onDownloadReceiptClick,
          )
        }
      }
    }
  }
}

@Composable
private fun DownloadAgreementClickableText(
  modifier: Modifier = Modifier,
  onDownloadAgreementClick: () -> Unit,
) {
  val part1 = stringResource(R.string.dd_download_agreement_part_1)
  val part2 = stringResource(R.string.dd_download_agreement_part_2)

  val typography = LocalTalaTypography.current

  val agreementString = remember {
    buildAnnotatedString {
      // The "agreement" annotation covers only part1, and pop() ends it before part2. Only taps on
      // the orange bold text can trigger the download.
      pushStringAnnotation("agreement", "")
      typography.body1.copy(color = Orange.accent, fontWeight = FontWeight.Bold).also {
        withStyle(it.toSpanStyle()) {
          append(part1)
        }
      }
      pop()
      typography.also {
        withStyle(it.body1.toSpanStyle()) {
          append(part2)
        }
      }
    }
  }

  ClickableText(
    text = agreementString,
    modifier = modifier,
    onClick = { offset ->
      agreementString.getStringAnnotations("agreement", offset, offset).firstOrNull()?.let {
        onDownloadAgreementClick()
      }
    },
  )
}

/**
 * Fades the agreement download error in and out as visible changes.
 */
@Composable
private fun DownloadError(visible: Boolean) {
  AnimatedVisibility(
    visible = visible,
    enter = fadeIn(),
    exit = fadeOut(),
    content = {
      TalaText.Body(
        text = stringResource(R.string.dd_download_agreement_error),
        color = TalaTextColor.Error,
      )
    },
  )
}

/**
 * Shows the title, a fixed 20 dp gap, and an image with a null contentDescription, which
 * accessibility services therefore skip.
 */
@Composable
private fun Header(horizontalPadding: Dp) {
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    TalaText.Title(
      text = stringResource(R.string.dd_receipt_title),
      modifier = Modifier
        .padding(horizontal = horizontalPadding)
        .fillMaxWidth(),
      textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(20.dp))
    Image(painter = painterResource(R.drawable.dd_payment_in_progress), contentDescription = null)
  }
}

/**
 * The ColumnScope receiver is what allows Modifier.weight on the spacer further down.
 */
@Composable
private fun ColumnScope.MainContent(
  horizontalPadding: Dp,
  isDownloadAgreementError: Boolean,
  isDownloadReceiptError: Boolean,
  rows: ImmutableList<DirectDebitPaymentDetailRow>,
  onDoneClick: () -> Unit,
  onDownloadAgreementClick: () -> Unit,
  onDownloadReceiptClick: () -> Unit,
) {
  Spacer(modifier = Modifier.height(Spacers.screenPadding))
  TalaText.Body(
    text = stringResource(R.string.dd_receipt_subtitle),
    modifier = Modifier
      .padding(horizontal = horizontalPadding)
      .fillMaxWidth(),
  )

  Spacer(modifier = Modifier.height(Spacers.textGap))
  DownloadAgreementClickableText(
    modifier = Modifier
      .padding(horizontal = horizontalPadding)
      .fillMaxWidth(),
    onDownloadAgreementClick = onDownloadAgreementClick,
  )

  Spacer(modifier = Modifier.height(Spacers.textGap))

  AlternativeEntityText(
    modifier = Modifier
      .padding(horizontal = horizontalPadding)
      .fillMaxWidth(),
  )

  // The agreement error sits directly under the agreement texts, above the detail box.
  DownloadError(isDownloadAgreementError)

  Spacer(modifier = Modifier.height(52.dp))

  // Arguments are positional, so their order must follow DirectDebitPaymentDetailsBox's
  // parameters: rows, the receipt click, then the modifier.
  DirectDebitPaymentDetailsBox(
    rows,
    onDownloadReceiptClick,
    Modifier.padding(horizontal = Spacers.sectionPadding),
  )

  AnimatedVisibility(
    visible = isDownloadReceiptError,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    // Shown only while isDownloadReceiptError is true, fading in and out.
    receiptErrorLambda()
  }

  Spacer(modifier = Modifier.weight(1f))
  Spacer(modifier = Modifier.height(Spacers.sectionPadding))

  // Side padding comes from its own dimension resource, not from horizontalPadding.
  TalaButtons.Primary(
    text = ResourceDisplayText(R.string.dd_done),
    onClick = onDoneClick,
    modifier = Modifier
      .padding(horizontal = dimensionResource(R.dimen.dd_content_horizontal_padding))
      .fillMaxWidth(),
  )

  Spacer(modifier = Modifier.height(Spacers.bottomGap))
}

/**
 * No title and no navigation icon; the single XLine action calls onCloseClick.
 */
@Composable
private fun TopBar(onCloseClick: () -> Unit) {
  TalaTopAppBar.TopAppBar(
    title = null,
    navigationIcon = null,
    actions = listOf(
      TalaTopAppBarAction(
        TalaIconResource.XLine,
        onCloseClick,
      ),
    ),
  )
}

/**
 * Returns without doing anything for a null uri. Otherwise it builds a PDF view intent, wraps it
 * in a chooser titled with title, and launches it; the caller's launcher handles any result.
 */
fun openPdf(uri: Uri?, launcher: ActivityResultLauncher<Intent>, title: String) {
  if (uri == null) {
    return
  }
  val intent = Intent().apply {
    setDataAndType(uri, "application/pdf")
    action = Intent.ACTION_VIEW
    // A new Intent starts with flags 0, so 0 + FLAG_GRANT_READ_URI_PERMISSION (1) sets exactly the
    // read grant the viewer needs to open the content uri.
    flags = flags + Intent.FLAG_GRANT_READ_URI_PERMISSION
  }
  val intent4 = Intent.createChooser(intent, title)
  launcher.launch(intent4)
}

/**
 * Renders the screen for the given state, with every callback a no-op.
 */
@Composable
private fun Preview(
  uiState: DirectDebitReceiptUiState
) {
  DirectDebitReceiptScreen(
    uiState = uiState,
    onCloseClick = {},
    onDownloadAgreementClick = {},
    onDownloadReceiptClick = {},
    onDoneClick = {},
  )
}
