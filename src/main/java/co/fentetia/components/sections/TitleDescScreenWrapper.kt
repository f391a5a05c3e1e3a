/*
 * Builds a form-style screen: a top app bar with a back action, a scrollable area holding a title
 * and description header followed by caller content, and a full-width action button kept below
 * that area. TitleDescScreenWrapper nests TalaTheme, Scaffold and two columns. The outer column
 * applies the Scaffold's insets plus side and bottom margins. The inner column takes the leftover
 * height and scrolls. The preview renders the wrapper with sample text and no-op callbacks.
 */
package co.fentetia.components.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.spacerDimensions

/**
 * Passes empty content, so the preview shows only the header, the spacer and the enabled button.
 */
@Preview(showBackground = true)
@Composable
fun TitleDescScreenWrapperPreview() {
    TitleDescScreenWrapper(
        toolbarTitle = StringDisplayText("Update Mobile Number"),
        title = StringDisplayText("Enter National Id"),
        description = StringDisplayText("We need this information to confirm your identity & update your number."),
        buttonText = StringDisplayText("Next"),
        buttonAction = { },
        onBackClicked = { },
        isButtonEnabled = true,
        content = {}
    )
}

/**
 * A composable wrapper for screens that include a title, description,
 * custom content, and a footer action
 *
 * @param toolbarTitle The title to display in the top app bar
 * @param title The main title of the screen
 * @param description A brief description explaining the purpose of the screen
 * @param content Main content of the screen
 * @param modifier Modifier to be applied to the wrapper container
 */
@Composable
fun TitleDescScreenWrapper(
    toolbarTitle: DisplayText,
    title: DisplayText,
    description: DisplayText,
    buttonText: DisplayText,
    buttonAction: () -> Unit,
    onBackClicked: () -> Unit,
    isButtonEnabled: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Because the theme is applied here, callers get the Tala styling without wrapping the screen
    // in TalaTheme themselves.
    TalaTheme {
        // The Scaffold's content padding reserves room for the top bar. The outer column adds it
        // at the top with no extra margin. Start and end are read with LayoutDirection.Ltr, so
        // they are the left and right insets whatever the locale. The caller's modifier goes on
        // that outer column, not on the Scaffold.
        Scaffold(
            topBar = {
                TalaTopAppBar.TopAppBar(
                    onNavigationClick = onBackClicked,
                    title = toolbarTitle.getText()
                )
            },
            content = { padding ->
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(
                            start = padding.calculateStartPadding(LayoutDirection.Ltr) + spacerDimensions.size16,
                            top = padding.calculateTopPadding(),
                            end = padding.calculateEndPadding(LayoutDirection.Ltr) + spacerDimensions.size16,
                            bottom = padding.calculateBottomPadding() + spacerDimensions.size16,
                        ),
                ) {
                    // weight(1f, fill = true) gives this column all the height left after the
                    // spacer and button, so the button stays at the bottom. With reverseScrolling,
                    // scroll value 0 means the bottom end, so overflowing content first appears
                    // scrolled to its end, next to the button.
                    Column(
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .verticalScroll(rememberScrollState(), reverseScrolling = true),
                    ) {
                        // The header sits inside the scrolling column, so it scrolls away together
                        // with the content.
                        ScreenTitleAndDescription(
                            title = title,
                            description = description,
                        )

                        // The caller's content runs in this inner column's ColumnScope and is laid
                        // out below the header.
                        content()
                    }

                    // Button
                    Spacer(modifier = Modifier.height(spacerDimensions.size16))
                    // The horizontal padding comes before fillMaxWidth, so the button is inset
                    // further than the outer column's margins. isButtonEnabled decides whether
                    // buttonAction can be triggered.
                    TalaButtons.DebouncedTextButton(
                        onClick = buttonAction,
                        text = buttonText.getText(),
                        modifier = Modifier
                            .padding(
                                horizontal = spacerDimensions.size8
                            )
                            .fillMaxWidth(),
                        enabled = isButtonEnabled
                    )
                }
            }
        )
    }
}
