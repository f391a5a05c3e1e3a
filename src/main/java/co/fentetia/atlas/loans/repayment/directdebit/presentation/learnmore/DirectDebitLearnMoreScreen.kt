/*
 * Builds a scrollable screen that explains direct debit repayment. It shows a dark top bar, a
 * header with a headline and illustration, a subtitle, four numbered steps from the fixed
 * learnMoreItems list, and up to two action buttons. DirectDebitLearnMoreScreen sets the layout
 * and the system bar colours, and Header, Subheader, LearnMoreItemRow and CtaButton each draw one
 * list entry. Clicks are not handled here; they go straight to the three callbacks. The shared
 * colours and padding at the end of the file keep the header and the lighter section entries
 * looking the same.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

import mx.com.tala.R

@Composable
fun DirectDebitLearnMoreScreen(
    uiState: DirectDebitLearnMoreUiState,
    onDoneClick: () -> Unit,
    onStartClick: () -> Unit,
    onNavigationClick: () -> Unit,
) {
    // The view is read during composition because the SideEffect lambda below is not composable
    // and cannot read composition locals itself.
    val view = LocalView.current

    // SideEffect runs after every successful recomposition, so the status bar colour is set again
    // each time. It requires the view's context to be an Activity, or the cast throws.
    SideEffect {
        val window = (view.context as Activity).window
        window.statusBarColor = screenBackground.toArgb()

        WindowInsetsControllerCompat(window, view).apply {
            // False asks for light system bar icons, which suits the same screenBackground that
            // the headline's TextOnButton colour is drawn on.
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
    }

    TalaComposeTheme {
        Scaffold(
            topBar = { TopBar(onNavigationClick) },
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(color = screenBackground, shape = RectangleShape),
            ) {
                item { Header() }
                item { Subheader() }
                // Lazy list keys must be unique, so every new LearnMoreItem needs a number no
                // other item uses. A repeated value fails at runtime.
                items(learnMoreItems, key = { it.number }) { item ->
                    LearnMoreItemRow(item)
                }

                // The two flags are independent. If both are true, Done is shown above Start; if
                // neither is, the list ends after the last step, as in the previews.
                if (uiState.isDoneButtonVisible) {
                    item { CtaButton(R.string.dd_done, onDoneClick) }
                }

                if (uiState.isStartButtonVisible) {
                    item { CtaButton(R.string.dd_start, onStartClick) }
                }
            }
        }
    }
}

/**
 * The list order is the display order. The number string is both the label in the orange circle
 * and the lazy list key. The last item has a null image, so its row ends after the subtitle.
 */
val learnMoreItems = listOf(
    LearnMoreItem(
        title = R.string.dd_learn_more_item_1_title,
        subtitle = R.string.dd_learn_more_item_1_subtitle,
        image = R.drawable.dd_step_1,
        number = "1",
    ),
    LearnMoreItem(
        title = R.string.dd_learn_more_item_2_title,
        subtitle = R.string.dd_learn_more_item_2_subtitle,
        image = R.drawable.dd_learn_more_item_2,
        number = "2",
    ),
    LearnMoreItem(
        title = R.string.dd_learn_more_item_3_title,
        subtitle = R.string.dd_learn_more_item_3_subtitle,
        image = R.drawable.dd_learn_more_item_3,
        number = "3",
    ),
    LearnMoreItem(
        title = R.string.dd_learn_more_item_4_title,
        subtitle = R.string.dd_learn_more_item_4_subtitle,
        image = null,
        number = "4",
    ),
)

@Composable
fun TopBar(onNavigationClick: () -> Unit) {
    // Uses the dark colour set to match the dark screen background below it.
    TalaTopAppBar.TopAppBar(
        title = stringResource(R.string.dd_learn_more),
        colors = TalaTopAppBarColor.Dark,
        onNavigationClick = onNavigationClick,
    )
}

@Composable
fun Header() {
    // End arrangement and the weighted headline push the illustration and the 22dp spacer to the
    // right edge. Bottom alignment lines the text up with the base of the image.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = screenBackground, shape = RoundedCornerShape(bottomEnd = 128.dp)),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom,
    ) {
        // weight(1f) gives the headline all the width the image and spacer leave. There is no end
        // padding because the image comes right after it.
        TalaText.Headline(
            stringResource(R.string.dd_learn_more_header),
            modifier = Modifier
                .weight(1f)
                // Paddings
                .padding(
                    start = contentPadding,
                    top = contentPadding,
                    bottom = contentPadding,
                ),
            color = TalaTextColor.TextOnButton,
            textAlign = TextAlign.Start,
        )
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.dd_learn_more_header),
            contentDescription = null,
        )
        Spacer(Modifier.width(22.dp))
    }
}

@Composable
fun Subheader() {
    // Starts the sectionBackground colour that the step rows and buttons below continue.
    Column(
        modifier = Modifier
            .background(color = sectionBackground, shape = RectangleShape)
    ) {
        Spacer(Modifier.height(22.dp))
        TalaText.Body(
            text = stringResource(R.string.dd_learn_more_subtitle),
            modifier = Modifier
                // Paddings
                .padding(
                    horizontal = Dimensions.Spacers.ExtraLarge,
                ),
        )
    }
}

/**
 * Wraps one primary button in a sectionBackground column, with 50dp of space above and ExtraLarge
 * below, so consecutive buttons stay inside the same coloured section.
 */
@Composable
fun CtaButton(
    @StringRes title: Int,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(color = sectionBackground, shape = RectangleShape)
    ) {
        Spacer(Modifier.height(50.dp))

        // CTA
        TalaButtons.Primary(
            text = ResourceDisplayText(title),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimensions.Spacers.ExtraLarge,
                ),
        )
        Spacer(Modifier.height(Dimensions.Spacers.ExtraLarge))
    }
}

@Composable
fun LearnMoreItemRow(
    item: LearnMoreItem,
) {
    // Large horizontal padding is applied after the background, so the coloured area reaches the
    // edges while the content is inset.
    Column(
        modifier = Modifier
            .background(color = sectionBackground, shape = RectangleShape)
            .padding(
                horizontal = Dimensions.Spacers.Large,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(26.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier order matters: the circle is drawn behind a fixed 33dp box, and
            // wrapContentSize then centres the label inside it instead of stretching the text.
            TalaText.Label(
                text = item.number,
                modifier = Modifier
                    .background(color = Palette.Orange.Main, shape = CircleShape)
                    .size(33.dp)
                    .wrapContentSize(),
                color = TalaTextColor.TextOnButton,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.width(Dimensions.Spacers.Medium))
            TalaText.Title(text = stringResource(item.title))
        }

        Spacer(Modifier.height(Dimensions.Spacers.Small))
        // A null subtitle skips the body text. The fixed 45dp indent starts the text past the 33dp
        // number circle.
        item.subtitle?.let { subtitle ->
            TalaText.Body(
                text = stringResource(subtitle),
                modifier = Modifier
                    .padding(start = 45.dp),
            )
        }

        // A null image drops both the 34dp gap and the image, so the row is not padded for
        // nothing.
        item.image?.let {
            Spacer(Modifier.height(34.dp))
            Image(
                painter = painterResource(it),
                contentDescription = null,
            )
        }
    }
}

/**
 * Both buttons are hidden here, so this shows only the header, subtitle and four steps.
 */
@Composable
private fun Preview() {
    DirectDebitLearnMoreScreen(
        uiState = DirectDebitLearnMoreUiState(isDoneButtonVisible = false, isStartButtonVisible = false),
        onDoneClick = {},
        onStartClick = {},
        onNavigationClick = {},
    )
}

/**
 * Same arguments as Preview. Nothing here sets a locale, so it uses whatever string resources the
 * host configuration resolves.
 */
@Composable
private fun PreviewSpanish() {
    DirectDebitLearnMoreScreen(
        uiState = DirectDebitLearnMoreUiState(isDoneButtonVisible = false, isStartButtonVisible = false),
        onDoneClick = {},
        onStartClick = {},
        onNavigationClick = {},
    )
}

/**
 * Used for the list, the header row and the status bar, so all three share one colour.
 */
val screenBackground = Palette.Bone.Dark
/**
 * Shared by the subheader, every step row and every button section.
 */
val sectionBackground = Palette.Bone.Light
/**
 * Used only for the headline's start, top and bottom padding.
 */
val contentPadding = 30.dp
