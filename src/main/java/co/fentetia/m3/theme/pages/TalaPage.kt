/*
 * Builds full-screen Compose pages behind the TalaPage object: loading states, a blocked page,
 * result pages and a web view, plus top-level text, button, description and message pieces that
 * those pages share. Several entry points only forward. UserBlocked calls Blocked, and
 * ActionResult, ConnectionError and SuccessWithDescription each call Success with a fixed icon, a
 * preset description or null options, so Success is the one result layout they share. Blocked and
 * Success place their parts in a ConstraintLayout inside TalaTheme, pin the action button to the
 * bottom edge and read spacing from talaSpacerDimensions. Titles, footers and buttons go through
 * PageText and PageButton, which take already resolved strings and draw them full width.
 */
package co.fentetia.m3.theme.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.ButtonColor
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.models.TalaScreenResultDescriptionUIState
import co.fentetia.m3.theme.pages.loading.AnimatedLoadingScreen
import co.fentetia.m3.theme.pages.uistate.LoadingScreenUiState
import co.fentetia.m3.theme.pages.webpage.TalaWebView
import co.fentetia.m3.theme.pages.webpage.TalaWebViewUiModel
import co.fentetia.m3.theme.pages.webpage.WebViewActions
import co.fentetia.m3.theme.pages.webpage.WebViewBinder
import mx.com.tala.R
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.messages.TalaMessages
import co.fentetia.m3.theme.models.text
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState

/**
 * Groups the page entry points so callers reach them as TalaPage members; inside the object these
 * member names take priority over top-level functions with the same name.
 */
object TalaPage {

    /**
     * Animated loading screen that shows the given messages.
     */
    @Composable
    fun AnimatedLoadingPage(
        messages: kotlinx.collections.immutable.ImmutableList<DisplayText>,
        modifier: Modifier = Modifier
    ) {
        AnimatedLoadingScreen(messages = messages, modifier = modifier)
    }

    /**
     * Blocked-user page with the title and subtitle stacked from the top and the user_blocked
     * illustration between them and the bottom button. The title and the button label are resolved
     * with getText here, while the subtitle is passed on unresolved inside a start-aligned
     * TalaScreenResultDescriptionUIState.
     */
    @Suppress("LongParameterList")
    @Composable
    fun Blocked(
        title: ResourceDisplayText,
        subtitle: ResourceDisplayText,
        actionButtonText: ResourceDisplayText,
        onButtonClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        TalaTheme {
            ConstraintLayout(modifier = modifier.fillMaxSize()) {
                // topRef holds no content; the title is anchored below it
                val (topRef, titleRef, descriptionRef, imageRef, buttonRef) = createRefs()
                val dimensions = talaSpacerDimensions
                PageText(
                    modifier = Modifier
                        .constrainAs(titleRef) {
                            // The 48 top padding sets the title's distance from the top, and
                            // PageText adds its own horizontal padding inside the 24 end padding
                            // given here.
                            top.linkTo(topRef.bottom)
                        }
                        .padding(
                            top = dimensions.size48,
                            end = dimensions.size24
                        ),
                    text = title.getText(),
                    textAlign = TextAlign.Start
                )
                ResultDescription(
                    state = TalaScreenResultDescriptionUIState(
                        text = subtitle,
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier
                        .constrainAs(descriptionRef) {
                            top.linkTo(titleRef.bottom)
                        }
                        .padding(horizontal = dimensions.size24, vertical = dimensions.size12)
                )
                // With its top linked to the description, its bottom to the button, and its start
                // and end to the parent, the image is centered both ways in the gap left between
                // the description and the button.
                Image(
                    painter = painterResource(R.drawable.user_blocked),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(imageRef) {
                        top.linkTo(descriptionRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(buttonRef.top)
                    }
                )
                PageButton(
                    text = actionButtonText.getText(),
                    onClick = onButtonClick,
                    modifier = Modifier
                        .constrainAs(buttonRef) {
                            // Only the bottom edge is linked, so the button sits against the
                            // bottom of the page; PageButton fills the width, and the 24 side and
                            // 16 bottom paddings keep it off the screen edges.
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(
                            start = dimensions.size24,
                            end = dimensions.size24,
                            bottom = dimensions.size16
                        )
                )
            }
        }
    }

    /**
     * Full-screen dimmed overlay that swallows clicks and shows a centered progress indicator.
     */
    @Composable
    fun LoadingIndicator(modifier: Modifier = Modifier) {
        // A 50% black scrim covers the parent. The clickable with no indication and an empty
        // onClick takes taps so controls beneath cannot be pressed and no ripple shows. The
        // interaction source is remembered so it stays the same object across recompositions.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            contentAlignment = Alignment.Center
        ) {
            TalaProgressIndicator.CircularIndicator()
        }
    }

    /**
     * Loading screen for the given [LoadingScreenUiState].
     */
    @Composable
    fun LoadingScreen(uiState: LoadingScreenUiState, modifier: Modifier = Modifier) {
        // The call is fully qualified because inside TalaPage an unqualified LoadingScreen would
        // resolve to this member function and call itself instead of the top-level composable.
        co.fentetia.m3.theme.pages.LoadingScreen(uiState = uiState, modifier = modifier)
    }

    /**
     * Displays a full page result with a title, optional message and actions.
     */
    @Suppress("LongParameterList")
    @Composable
    fun PageResult(
        iconRes: Int,
        title: DisplayText,
        primaryAction: ActionButtonModel?,
        modifier: Modifier = Modifier,
        message: DisplayText? = null,
        secondaryAction: ActionButtonModel? = null,
        onClose: (() -> Unit)? = null
    ) {
        // Passes everything to ResultPage under renamed parameters (iconRes to icon, primaryAction
        // to primaryButton, secondaryAction to secondaryButton), and subtitle is always null from
        // this entry point.
        ResultPage(
            icon = iconRes,
            title = title,
            primaryButton = primaryAction,
            modifier = modifier,
            subtitle = null,
            secondaryButton = secondaryAction,
            message = message,
            onClose = onClose
        )
    }

    /**
     * Same page as Blocked, but always with the default Modifier, so it fills all the space its
     * parent gives it.
     */
    @Composable
    fun UserBlocked(
        title: ResourceDisplayText,
        subtitle: ResourceDisplayText,
        actionButtonText: ResourceDisplayText,
        onButtonClick: () -> Unit,
    ) = Blocked(
        title = title,
        subtitle = subtitle,
        actionButtonText = actionButtonText,
        onButtonClick = onButtonClick
    )

    /**
     * With state and onSecondaryClick both null, Success shows no close button and no description.
     * It chains only the icon and the title and links the title's bottom to the button, and the
     * footer stays at its null default.
     */
    @Composable
    @Suppress("LongParameterList")
    fun ActionResult(
        iconRes: Int,
        actionButtonText: DisplayText,
        title: ResourceDisplayText,
        onButtonClick: () -> Unit,
    ) = Success(
        iconRes = iconRes,
        actionButtonText = actionButtonText,
        title = title,
        onButtonClick = onButtonClick,
        state = null,
        onSecondaryClick = null
    )

    /**
     * Success with the phone_with_red_cross icon. Passing state adds a description under the
     * title, and passing onSecondaryClick adds the close button.
     */
    @Composable
    @Suppress("LongParameterList")
    fun ConnectionError(
        actionButtonText: ResourceDisplayText,
        title: ResourceDisplayText,
        onButtonClick: () -> Unit,
        state: TalaScreenResultDescriptionUIState? = null,
        onSecondaryClick: (() -> Unit)? = null
    ) = Success(
        iconRes = R.drawable.phone_with_red_cross,
        actionButtonText = actionButtonText,
        title = title,
        onButtonClick = onButtonClick,
        state = state,
        onSecondaryClick = onSecondaryClick
    )

    /**
     * Success with the person_with_check icon, a description built from description and textAlign,
     * a footer above the button and no close button. Because Success aligns the title with
     * state.textAlign, passing TextAlign.Start aligns both the title and the description to the
     * start.
     */
    @Composable
    @Suppress("LongParameterList")
    fun SuccessWithDescription(
        actionButtonText: ResourceDisplayText,
        title: ResourceDisplayText,
        description: ResourceDisplayText,
        footer: ResourceDisplayText,
        onButtonClick: () -> Unit,
        textAlign: TextAlign = TextAlign.Center
    ) = Success(
        iconRes = R.drawable.person_with_check,
        actionButtonText = actionButtonText,
        title = title,
        onButtonClick = onButtonClick,
        state = TalaScreenResultDescriptionUIState(
            text = description,
            textAlign = textAlign
        ),
        footer = footer,
        onSecondaryClick = null
    )

    /**
     * Full-size column with a centered progress indicator.
     */
    @Composable
    fun LoadingColumn(modifier: Modifier = Modifier) {
        // Unlike LoadingIndicator, it draws no scrim and does not take taps, so content around it
        // stays interactive.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalaProgressIndicator.CircularIndicator()
        }
    }

    /**
     * Result page with an icon, a title, an optional description, an optional footer, an optional
     * close button and a bottom action button. The optional parts change the constraint graph as
     * well as what is drawn, so the layout depends on which of state, footer and onSecondaryClick
     * are null.
     */
    @Suppress("LongParameterList", "CyclomaticComplexMethod")
    @Composable
    fun Success(
        iconRes: Int,
        actionButtonText: DisplayText,
        title: ResourceDisplayText,
        onButtonClick: () -> Unit,
        modifier: Modifier = Modifier,
        state: TalaScreenResultDescriptionUIState? = null,
        footer: DisplayText? = null,
        onSecondaryClick: (() -> Unit)? = null
    ) {
        TalaTheme {
            ConstraintLayout(modifier = modifier.fillMaxSize()) {
                // Refs for parts that are not composed stay unused, and descriptionRef enters the
                // chain only when state is present.
                val (iconRef, titleRef, descriptionRef, closeRef, footerRef, buttonRef) = createRefs()
                val dimensions = talaSpacerDimensions
                // Close button, shown only when a handler is given
                if (onSecondaryClick != null) {
                    TalaButtons.IconButton(
                        icon = TalaIconResource.XLine,
                        onClick = { onSecondaryClick() },
                        modifier = Modifier
                            .constrainAs(closeRef) {
                                // Only its end edge is linked, so the button sits at the parent's
                                // end edge, outside the chain of icon, title and description.
                                end.linkTo(parent.end)
                            }
                            .padding(dimensions.size16)
                            .size(dimensions.size20),
                        buttonColor = ButtonColor.Tertiary
                    )
                }
                // A packed chain keeps the icon, the title and, when present, the description
                // together as one block between the icon's top link to the parent and the tail's
                // bottom link to the button. For example, with state null the chain is icon then
                // title and the title links to buttonRef; with state set, the description is the
                // tail and holds that link instead.
                if (state != null) {
                    createVerticalChain(iconRef, titleRef, descriptionRef, chainStyle = ChainStyle.Packed)
                } else {
                    createVerticalChain(iconRef, titleRef, chainStyle = ChainStyle.Packed)
                }
                // sizeIn keeps the icon at least 80 by 80 dp even when the drawable is smaller.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .sizeIn(minWidth = 80.dp, minHeight = 80.dp)
                        .constrainAs(iconRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )
                // The title takes the description's alignment when state is given, otherwise it is
                // centered.
                PageText(
                    modifier = Modifier
                        .padding(top = dimensions.size32)
                        .constrainAs(titleRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The bottom link belongs only to the chain's tail; when a description
                            // follows, the title is left without a bottom constraint.
                            if (state == null) {
                                bottom.linkTo(buttonRef.top)
                            }
                        },
                    text = title.getText(),
                    textAlign = state?.textAlign ?: TextAlign.Center
                )
                if (state != null) {
                    ResultDescription(
                        state = state,
                        modifier = Modifier
                            .padding(horizontal = dimensions.size24, vertical = dimensions.size12)
                            .constrainAs(descriptionRef) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(buttonRef.top)
                            }
                    )
                }
                // The footer is linked only to the button's top and stays outside the chain, so it
                // sits right above the button and is not part of the centered block.
                if (footer != null) {
                    PageText(
                        text = footer.getText(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .constrainAs(footerRef) {
                                bottom.linkTo(buttonRef.top)
                            }
                            .padding(start = dimensions.size24, end = dimensions.size24)
                            .fillMaxWidth()
                    )
                }
                // The 24 top padding keeps a gap between the button and whatever is linked to its
                // top: the title, the description or the footer.
                PageButton(
                    text = actionButtonText.getText(),
                    onClick = onButtonClick,
                    modifier = Modifier
                        .constrainAs(buttonRef) {
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(
                            start = dimensions.size24,
                            top = dimensions.size24,
                            end = dimensions.size24,
                            bottom = dimensions.size16
                        )
                )
            }
        }
    }

    /**
     * Web view page for the given model and actions.
     */
    @Suppress("UnusedParameter")
    @Composable
    fun WebView(
        model: TalaWebViewUiModel,
        modifier: Modifier = Modifier,
        permissions: List<String> = emptyList(),
        actions: WebViewActions,
        extras: kotlinx.collections.immutable.ImmutableMap<String, Any> = kotlinx.collections.immutable.persistentMapOf(),
    ) {
        // The page binds nothing of its own to the web view; the permissions go on as its items.
        TalaWebView(
            model = model,
            modifier = modifier,
            items = permissions,
            actions = actions,
            binder = WebViewBinder {},
        )
    }
}

/**
 * Wraps the resolved string in StringDisplayText and fills the width after the caller's modifier,
 * so any constraints and paddings passed in apply outside that full-width button.
 */
@Composable
fun PageButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    TalaButtons.LabeledButton(
        text = StringDisplayText(text),
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth(),
    )
}

/**
 * Draws state.text as Body1 Primary text and turns each entry of state.links into a clickable
 * Body1 span in PrimaryClickable color. state.textAlign is passed as the weight argument. Example:
 * with two links, tapping the second calls its own callback with 1.
 */
@Composable
fun ResultDescription(state: TalaScreenResultDescriptionUIState, modifier: Modifier) {
    // Each link is tagged by its display text, so two links with identical text share one tag. A
    // click hands the link's position in the list to its callback.
    val links =
        state.links.mapIndexed { index, (textDisplay, callback) ->
            LinkUIState.Callback(
                tag = textDisplay.text,
                linkText = textDisplay,
                onClick = { callback(index) },
                textStyle = TalaTextStyle.Body1,
                textColor = TalaTextColor.PrimaryClickable,
            )
        }
    TalaSpannable.LinkText(
        linkData =
            TextWithLinkUIState(
                fullText = state.text,
                textStyle = TalaTextStyle.Body1,
                textColor = TalaTextColor.Primary,
                linksList = links,
            ),
        modifier = modifier,
        weight = state.textAlign,
    )
}

@Composable
fun PageMessage(
    text: DisplayText?,
    modifier: Modifier,
) {
    // A null text turns into an empty string, so showMessage is still called and always gets a
    // non-null String.
    TalaMessages.showMessage(text = text?.text ?: "", modifier = modifier)
}

@Composable
fun PageText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign,
) {
    // The caller's modifier comes first, so constraints and paddings from Blocked or Success wrap
    // outside the horizontalPadding and full width added here. In Blocked, for example, the title
    // gets its 24 end padding and then horizontalPadding on both sides.
    TalaText.StyledText(
        text = text,
        modifier =
            modifier
                .padding(horizontal = talaSpacerDimensions.horizontalPadding)
                .fillMaxWidth(),
        textAlign = textAlign,
    )
}
