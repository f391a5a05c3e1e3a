/*
 * Builds a Compose security-questions screen in which SecurityQuestionsScreen supplies a scaffold
 * with an optional toolbar, a bottom submit button and SecurityQuestionsContent as its body. The
 * content shows an optional inflated header, then a scrolling column that renders each question
 * through SecurityQuestionItem, looking up that question's error in uiState.questionErrors. A
 * picked date leaves through onAnswerUpdated as a question id plus a Calendar. The screen holds no
 * answer state beyond each picker's displayed date, so the caller must send back a new uiState
 * with errors, canSubmit and isLoading. Three previews render one fixed question with different
 * layout flags.
 */
package co.fentetia.atlas.auth.fragments.security

import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import co.fentetia.atlas.android.core.markup.MarkupTextView
import co.fentetia.atlas.android.core.markup.TalaMarkupLinksProcessor
import co.fentetia.atlas.auth.domain.model.InputType
import co.fentetia.atlas.auth.domain.model.SecurityQuestion
import co.fentetia.atlas.auth.fragments.security.presentation.SecurityQuestionsUiState
import co.fentetia.components.datepicker.TalaDatePicker
import co.fentetia.ext.android.content.res.resolveThemeData
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions as dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.text
import mx.com.tala.R
import java.util.Calendar
import java.util.Date

/**
 * Fixed date-picker question that all three previews below use.
 */
val DateOfBirthQuestion = SecurityQuestion(
  "text",
  "dd/MM/yyyy",
  InputType.DATE_PICKER,
  1,
  "Giving us this information helps us confirm your identity",
  "Please enter your date of birth",
  null,
)

/**
 * Header layout; all callbacks are no-ops, so interacting with the preview changes nothing.
 */
@Preview
@Composable
private fun SecurityQuestionsScreenHeaderPreview() {
  TalaTheme {
    SecurityQuestionsScreen(
      uiState = SecurityQuestionsUiState(
        questions = listOf(DateOfBirthQuestion),
        layout = SecurityQuestionsLayoutState(shouldShowHeader = true),
      ),
      onAnswerUpdated = { _, _ -> },
      onErrorLinkClicked = {},
      onSubmit = {},
      onBackClick = {},
    )
  }
}

/**
 * With isLoading true, the progress indicator is visible and the submit button stays disabled even
 * if canSubmit would allow it.
 */
@Preview
@Composable
private fun SecurityQuestionsScreenLoadingPreview() {
  TalaTheme {
    SecurityQuestionsScreen(
      uiState = SecurityQuestionsUiState(
        questions = listOf(DateOfBirthQuestion),
        isLoading = true,
        layout = SecurityQuestionsLayoutState(),
      ),
      onAnswerUpdated = { _, _ -> },
      onErrorLinkClicked = {},
      onSubmit = {},
      onBackClick = {},
    )
  }
}

/**
 * Toolbar layout; the bar shows an empty title, so only its navigation action is visible.
 */
@Preview
@Composable
private fun SecurityQuestionsScreenToolbarPreview() {
  TalaTheme {
    SecurityQuestionsScreen(
      uiState = SecurityQuestionsUiState(
        questions = listOf(DateOfBirthQuestion),
        layout = SecurityQuestionsLayoutState(shouldShowToolbar = true),
      ),
      onAnswerUpdated = { _, _ -> },
      onErrorLinkClicked = {},
      onSubmit = {},
      onBackClick = {},
    )
  }
}

/**
 * Wraps a MarkupTextView so the error string can contain markup links. The factory runs once per
 * view instance to set the style and the link listener, while update re-applies the text and
 * forces visibility on every recomposition that reaches it.
 */
@Composable
fun SecurityQuestionErrorView(error: String, onErrorLinkClicked: () -> Unit) {

  AndroidView(factory = { ctx ->
    MarkupTextView(ctx).apply {
      val textAppearance = ctx.resolveThemeData(
        R.attr.Common_Error,
        R.style.Common_CaptionError
      )
      setTextAppearance(textAppearance)
      // A link click in the markup ends in onErrorLinkClicked, through the default listener that
      // TalaMarkupLinksProcessor builds.
      knownLinkClickListener = TalaMarkupLinksProcessor.createDefaultLinkClickListener { onErrorLinkClicked() }
    }
  }, update = { view ->
    view.setText(error)
    view.visibility = View.VISIBLE
  })
}

/**
 * Lays out the header and the question list under the loading indicator. shouldCenterContent
 * changes only how the questions are aligned horizontally, not the header.
 */
@Composable
fun SecurityQuestionsContent(
  uiState: SecurityQuestionsUiState,
  onAnswerUpdated: (Int, Calendar) -> Unit,
  onErrorLinkClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val contentAlignment =
    if (uiState.layout.shouldCenterContent) Alignment.CenterHorizontally else Alignment.Start

  // visible follows uiState.isLoading.
  TalaProgressIndicator.IndicatorWithContent(
    visible = uiState.isLoading, modifier = modifier,
    // Consumes clicks on the loading container
    contentModifier = Modifier.clickable(onClick = {}), content = {
      Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        if (uiState.layout.shouldShowHeader) {
          // Inflated with a null parent and attachToRoot false, so AndroidView becomes the only
          // owner of the header view.
          AndroidView(
            factory = { context ->
              LayoutInflater.from(context)
                .inflate(R.layout.view_auth_header_security_questions, null, false)
            },
            modifier = Modifier
              .fillMaxWidth()
              .padding(bottom = dimensions.size16),
          )
        }

        // weight(1f, true) gives the question column the height left below the header, and
        // scrolling happens inside that space. Padding comes after verticalScroll, so it belongs
        // to the scrolled content. Full width is applied only when the content is not centred.
        val contentModifier = Modifier
          .weight(1f, true)
          .verticalScroll(rememberScrollState())
          .padding(dimensions.size24)
          .then(if (!uiState.layout.shouldCenterContent) Modifier.fillMaxWidth() else Modifier)
        Column(
          modifier = contentModifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = contentAlignment,
        ) {
          // Keying by questionId ties each item's remembered selectedDate to its question rather
          // than to its position in the list.
          uiState.questions.forEach { question ->
            key(question.questionId) {
              // A question with no entry in questionErrors gets null here, so no error view is
              // shown for it.
              val error = uiState.questionErrors[question.questionId]?.text
              SecurityQuestionItem(
                question = question,
                error = error,
                layout = uiState.layout,
                onAnswerUpdated = onAnswerUpdated,
                onErrorLinkClicked = onErrorLinkClicked,
              )
            }
          }


        }
      }
    })
}


/**
 * Emits the title, body, input and optional error directly into the caller's Column, with no
 * container of its own.
 */
@Composable
fun SecurityQuestionItem(
  question: SecurityQuestion,
  error: String?,
  layout: SecurityQuestionsLayoutState,
  onAnswerUpdated: (Int, Calendar) -> Unit,
  onErrorLinkClicked: () -> Unit,
) {

  question.text.also { text ->
    TalaText.Title(text = text)
  }

  TalaText.Body(
    modifier = Modifier.padding(top = dimensions.size16, bottom = dimensions.size4),
    text = question.subText
  )

  // Only DATE_PICKER questions get an input; any other type shows just its text and its error.
  when (question.inputType) {
    InputType.DATE_PICKER -> {

      // Starts as null and is never seeded from uiState. It survives recomposition but is lost
      // when the item leaves composition, because remember is not saveable.
      var selectedDate: Date? by remember { mutableStateOf(null) }

      val modifierForInput = if (layout.inputFieldFillsWidth) Modifier.fillMaxWidth(1f) else {
        Modifier
      }

      // hintText is passed as the picker's format. A picked Date is turned into a Calendar with
      // the same epoch millis in the default time zone, so a Date with time 0 becomes a Calendar
      // at the epoch.
      TalaDatePicker.DateInput(format = question.hintText,
        confirmText = stringResource(R.string.auth_select_date_accept),
        dismissText = stringResource(R.string.auth_select_date_reject),
        dialogTitle = stringResource(R.string.auth_select_date_title),
        modifier = modifierForInput,
        selectedAnswer = selectedDate,
        onDateSelected = {
          selectedDate = it
          onAnswerUpdated(question.questionId, Calendar.getInstance().apply { timeInMillis = it.time })
        },
        displayMode = layout.datePickerDisplayMode)

    }

    else -> {
      // No Input Here yet
    }
  }

  // A null error and an empty string both skip the view; the check also smart-casts error to a
  // non-null String.
  if(!error.isNullOrEmpty()) {
    SecurityQuestionErrorView(error = error, onErrorLinkClicked = onErrorLinkClicked)
  }
}

/**
 * Top-level entry point; the caller owns uiState, and every interaction is reported back through
 * the callbacks.
 */
@Composable
fun SecurityQuestionsScreen(
  uiState: SecurityQuestionsUiState,
  onAnswerUpdated: (Int, Calendar) -> Unit,
  onErrorLinkClicked: () -> Unit,
  onSubmit: () -> Unit,
  onBackClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The submit button is enabled only when canSubmit is true and isLoading is false. For example,
  // canSubmit true with isLoading true gives a disabled button. The body is padded by the
  // scaffold's paddingValues so it is not drawn under the bars.
  TalaScaffold(modifier = modifier.fillMaxSize(), topBar = {
    if (uiState.layout.shouldShowToolbar) {
      TalaTopAppBar.TopAppBar(title = "", onNavigationClick = onBackClick)

    }
  }, bottomBar = {
    TalaButtons.LabeledButton(
      text = ResourceDisplayText(R.string.auth_otp_cta_text),
      onClick = onSubmit,
      modifier = e_2.v(Modifier.fillMaxWidth())
        .padding(horizontal = dimensions.size24, vertical = dimensions.size16),
      enabled = uiState.canSubmit && !uiState.isLoading
    )
  }, containerColor = Palette.Screen.background, content = { paddingValues ->
    SecurityQuestionsContent(
      uiState = uiState,
      onAnswerUpdated = onAnswerUpdated,
      onErrorLinkClicked = onErrorLinkClicked,
      Modifier
        .fillMaxSize()
        .padding(paddingValues)
    )
  })
}
