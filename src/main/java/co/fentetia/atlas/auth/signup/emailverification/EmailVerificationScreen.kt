/*
 * Renders the signup email verification step as Compose screens, choosing one screen for each kind
 * of view model UiState it is given. The screens only display things and report taps. Each one
 * turns a tap into an EmailVerificationScreenUiEvents.Event and passes it to the shared uiEvents
 * handler, and the caller is expected to answer with a new uiState. The Content screen shows an
 * illustration and a Google button. The Error, NoGoogleAccount, EmailAlreadyUsed and Success
 * screens all reuse TalaPage.PageResult with different icons, texts and one or two actions.
 * Previews wrap each screen in TalaTheme with a preview events object.
 */
package co.fentetia.atlas.auth.signup.emailverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.auth.presentation.emailverification.EmailVerificationViewModel
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.layout.BottomOrScrollArrangement
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.pages.TalaLoadingPage
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.m3.theme.pages.loading.LongWaitingLoadingUiModel
import co.fentetia.m3.theme.spacerDimensions
import mx.com.tala.R

/**
 * Entry point for the flow. It holds no state of its own and redraws whichever branch matches the
 * current uiState, passing the caller's modifier to every branch.
 */
@Composable
fun EmailVerificationScreen(
    uiState: EmailVerificationViewModel.UiState,
    uiEvents: EmailVerificationScreenUiEvents,
    modifier: Modifier = Modifier,
) {
    // Every branch gets the same uiEvents, so all screens report through one handler. Content is
    // passed whole so its button can read isLoading. EmailAlreadyUsed hands on only its email, and
    // the other states pass no data.
    when (uiState) {
        is EmailVerificationViewModel.UiState.Content ->
            EmailVerificationContentScreen(
                content = uiState,
                uiEvents = uiEvents,
                modifier = modifier,
            )
        is EmailVerificationViewModel.UiState.Loading ->
            TalaLoadingPage.LoadingPage(
                model = LongWaitingLoadingUiModel(
                    titleText = remember {
                        // The remember has no key because the resource id never changes. The text
                        // model is built once while the Loading branch stays in the composition
                        // and is reused on each recomposition.
                        ResourceDisplayText(R.string.auth_email_verification_verifying)
                    },
                ),
                modifier = modifier.fillMaxSize(),
            )
        is EmailVerificationViewModel.UiState.Error ->
            EmailVerificationErrorScreen(
                uiEvents = uiEvents,
                modifier = modifier,
            )
        is EmailVerificationViewModel.UiState.NoGoogleAccount ->
            EmailVerificationNoAccountScreen(
                uiEvents = uiEvents,
                modifier = modifier,
            )
        is EmailVerificationViewModel.UiState.EmailAlreadyUsed ->
            EmailVerificationEmailAlreadyUsedScreen(
                email = uiState.email,
                uiEvents = uiEvents,
                modifier = modifier,
            )
        is EmailVerificationViewModel.UiState.Success ->
            EmailVerificationSuccessScreen(
                uiEvents = uiEvents,
                modifier = modifier,
            )
    }
}

/**
 * Landing screen for the step. The top bar's navigation tap sends OnBackClicked, and the Google
 * button sends OnContinueWithGoogleClicked.
 */
@Composable
private fun EmailVerificationContentScreen(
    content: EmailVerificationViewModel.UiState.Content,
    uiEvents: EmailVerificationScreenUiEvents,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            TalaTopAppBar.TopAppBar(
                onNavigationClick = {
                    uiEvents.onEvent(EmailVerificationScreenUiEvents.Event.OnBackClicked)
                },
            )
        },
    ) { paddingValues ->
        TalaSurface.outlinedCard(
            modifier = Modifier
                .fillMaxSize(),
            false,
        ) {
            // The Scaffold padding is applied to this inner Column, not to the card. That way the
            // card fills the whole body while the scrolling content starts below the top bar.
            Column(
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = BottomOrScrollArrangement(),
            ) {
                // The illustration and texts get 24 of horizontal padding, while the button column
                // below gets 16.
                IllustrationAndText(
                    illustrationRes = R.drawable.ic_email_verification_landing,
                    titleRes = R.string.auth_email_verification_title,
                    subtitle = remember {
                        ResourceDisplayText(
                            resourceId = R.string.auth_email_verification_subtitle,
                        )
                    },
                    modifier = Modifier.padding(horizontal = spacerDimensions.size24),
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacerDimensions.size16),
                ) {
                    // Both enabled and isLoading come from content.isLoading. For example, when
                    // isLoading is true the button is given enabled=false and isLoading=true, and
                    // when it is false the button is enabled with no loading indicator.
                    TalaButtons.PainterButton(
                        text = remember {
                            ResourceDisplayText(
                                resourceId = R.string.auth_email_verification_cta,
                            )
                        },
                        onClick = {
                            uiEvents.onEvent(EmailVerificationScreenUiEvents.Event.OnContinueWithGoogleClicked)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !content.isLoading,
                        isLoading = content.isLoading,
                        painter = painterResource(R.drawable.ic_google_logo),
                        iconSize = TalaIconSize.XSmall,
                    )
                    // Adds vertical space under the button so it does not sit on the bottom edge
                    // of the column.
                    TalaSpacer.VerticalSpacer()
                }
            }
        }
    }
}

/**
 * Final screen of the flow. It has an icon, a title, a message and a single action that sends
 * OnSuccessContinueClicked.
 */
@Composable
fun EmailVerificationSuccessScreen(
    uiEvents: EmailVerificationScreenUiEvents,
    modifier: Modifier = Modifier,
) {
    // Each onClick is remembered with uiEvents as its key, so the lambda is rebuilt only when a
    // different handler instance arrives. The button's text model is not remembered and is created
    // again on every recomposition.
    TalaPage.PageResult(
        iconRes = R.drawable.ic_email_success,
        title = remember {
            ResourceDisplayText(resourceId = R.string.auth_email_verification_success_title)
        },
        primaryAction = ActionButtonModel(
            text = ResourceDisplayText(R.string.auth_email_verification_success_cta),
            onClick = remember(uiEvents) {
                {
                    uiEvents.onEvent(
                        EmailVerificationScreenUiEvents.Event.OnSuccessContinueClicked,
                    )
                }
            },
        ),
        modifier = modifier.fillMaxSize(),
        message = remember {
            ResourceDisplayText(
                resourceId = R.string.auth_email_verification_success_subtitle,
            )
        },
    )
}

/**
 * Generic failure screen with a title but no message. Try again sends OnTryAgainClicked, and the
 * secondary action sends OnContactUsClicked.
 */
@Composable
fun EmailVerificationErrorScreen(
    uiEvents: EmailVerificationScreenUiEvents,
    modifier: Modifier = Modifier,
) {
    TalaPage.PageResult(
        iconRes = R.drawable.ic_email_verification_error,
        title = remember {
            ResourceDisplayText(resourceId = R.string.auth_email_verification_error_title)
        },
        primaryAction = ActionButtonModel(
            text = ResourceDisplayText(R.string.auth_email_verification_try_again),
            onClick = remember(uiEvents) {
                { uiEvents.onEvent(EmailVerificationScreenUiEvents.Event.OnTryAgainClicked) }
            },
        ),
        modifier = modifier.fillMaxSize(),
        secondaryAction = ActionButtonModel(
            text = ResourceDisplayText(R.string.contact_us),
            onClick = remember(uiEvents) {
                { uiEvents.onEvent(EmailVerificationScreenUiEvents.Event.OnContactUsClicked) }
            },
        ),
    )
}

/**
 * Uses the same icon and the same two events as the error screen. It adds a subtitle message, and
 * only its title and message differ.
 */
@Composable
fun EmailVerificationNoAccountScreen(
    uiEvents: EmailVerificationScreenUiEvents,
    modifier: Modifier = Modifier,
) {
    TalaPage.PageResult(
        iconRes = R.drawable.ic_email_verification_error,
        title = remember {
            ResourceDisplayText(resourceId = R.string.auth_email_verification_no_account_title)
        },
        primaryAction = ActionButtonModel(
            text = ResourceDisplayText(R.string.auth_email_verification_try_again),
            onClick = remember(uiEvents) {
                { uiEvents.onEvent(EmailVerificationScreenUiEvents.Event.OnTryAgainClicked) }
            },
        ),
        modifier = modifier.fillMaxSize(),
        message = remember {
            ResourceDisplayText(
                resourceId = R.string.auth_email_verification_no_account_subtitle,
            )
        },
        secondaryAction = ActionButtonModel(
            text = ResourceDisplayText(R.string.contact_us),
            onClick = remember(uiEvents) {
                { uiEvents.onEvent(EmailVerificationScreenUiEvents.Event.OnContactUsClicked) }
            },
        ),
    )
}

/**
 * Shows the address that is already in use. Its primary button has its own label but still sends
 * OnTryAgainClicked, the same event as the error and no-account screens.
 */
@Composable
fun EmailVerificationEmailAlreadyUsedScreen(
    email: String,
    uiEvents: EmailVerificationScreenUiEvents,
    modifier: Modifier = Modifier,
) {
    TalaPage.PageResult(
        iconRes = R.drawable.ic_email_verification_error,
        title = remember {
            ResourceDisplayText(resourceId = R.string.auth_email_verification_email_used_title)
        },
        primaryAction = ActionButtonModel(
            text = ResourceDisplayText(R.string.auth_email_verification_email_used_cta),
            onClick = remember(uiEvents) {
                { uiEvents.onEvent(EmailVerificationScreenUiEvents.Event.OnTryAgainClicked) }
            },
        ),
        modifier = modifier.fillMaxSize(),
        message = remember(email) {
            // Keyed on email, so a different address rebuilds the message while the same address
            // reuses it. The address goes in as a StringDisplayText together with the subtitle
            // resource, so the text shown depends on it.
            ResourceDisplayText(
                resourceId = R.string.auth_email_verification_email_used_subtitle,
                StringDisplayText(email),
            )
        },
        secondaryAction = ActionButtonModel(
            text = ResourceDisplayText(R.string.contact_us),
            onClick = remember(uiEvents) {
                { uiEvents.onEvent(EmailVerificationScreenUiEvents.Event.OnContactUsClicked) }
            },
        ),
    )
}

// PREVIEWS
@Preview
@Composable
fun EmailVerificationSuccessPreview() {
    // Previews pass EmailVerificationScreenUiEvents.EventsPreview in place of a real handler, so
    // taps in a preview go to that object.
    TalaTheme {
        EmailVerificationSuccessScreen(
            uiEvents = EmailVerificationScreenUiEvents.EventsPreview,
        )
    }
}

@Preview
@Composable
private fun EmailVerificationContentPreview() {
    TalaTheme {
        // Built with Content() and its default values, so the button's enabled and loading state
        // in this preview follow whatever isLoading defaults to.
        EmailVerificationContentScreen(
            content = EmailVerificationViewModel.UiState.Content(),
            uiEvents = EmailVerificationScreenUiEvents.EventsPreview,
        )
    }
}

@Preview
@Composable
private fun EmailVerificationErrorPreview() {
    TalaTheme {
        EmailVerificationErrorScreen(
            uiEvents = EmailVerificationScreenUiEvents.EventsPreview,
        )
    }
}

@Preview
@Composable
fun EmailVerificationNoAccountPreview() {
    TalaTheme {
        EmailVerificationNoAccountScreen(
            uiEvents = EmailVerificationScreenUiEvents.EventsPreview,
        )
    }
}

@Preview
@Composable
fun EmailVerificationEmailAlreadyUsedPreview() {
    TalaTheme {
        // A fixed sample address, so the preview shows the subtitle with an email filled in.
        EmailVerificationEmailAlreadyUsedScreen(
            email = "user@mail.example",
            uiEvents = EmailVerificationScreenUiEvents.EventsPreview,
        )
    }
}

/**
 * Shared illustration-and-text block. The title arrives as a resource id and is resolved here with
 * stringResource. The subtitle arrives as a DisplayText and is resolved through getText(), so
 * callers can pass text built in other ways.
 */
@Composable
private fun IllustrationAndText(
    illustrationRes: Int,
    titleRes: Int,
    subtitle: DisplayText,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaSpacer.LargeSpacer()
        // contentDescription is null, so accessibility services treat the illustration as
        // decorative. Its size is fixed at 200.dp whatever the source drawable measures.
        Image(
            painter = painterResource(
                illustrationRes,
            ),
            contentDescription = null,
            modifier = Modifier.size(200.dp),
        )
        TalaSpacer.LargeSpacer()
        // The title and subtitle both fill the width and are centred, so long strings wrap and
        // stay centred, not left-aligned.
        TalaText.StyledText(
            text = stringResource(titleRes),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        TalaSpacer.TinySpacer()
        TalaText.Text(
            text = subtitle.getText(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        TalaSpacer.HorizontalSpacer()
    }
}
