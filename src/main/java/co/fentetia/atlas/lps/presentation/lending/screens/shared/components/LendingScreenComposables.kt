/*
 * Shared Compose pieces for lending screens. There is a footer continue button and a themed
 * scaffold with a close action and a loading dialog. There is also an animated area that swaps
 * content by section id, a nested-scroll hook that reports upward drags, and a helper that keeps
 * the last non-null value. Callers pass the section id strings that select the transitions.
 * Callers also apply the scaffold padding that `LendingBodyContent` hands to its content lambda.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.shared.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Velocity
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

@Composable
fun ContinueButton(onContinueClicked: () -> Unit) {
    // The column carries the footer background, so the colour shows in the button padding around
    // the full-width button.
    Column(
        modifier = Modifier.background(Palette.Bone.footerBackground),
    ) {
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.lending_continue),
            onClick = onContinueClicked,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(Dimensions.Spacers.buttonPadding),
        )
    }
}

/**
 * The content lambda gets the scaffold's padding values and must apply them itself, or the body
 * will sit under the top bar.
 */
@Composable
fun LendingBodyContent(
    isLoading: Boolean,
    onCloseClicked: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    TalaTheme {
        TalaScaffold(
            topBar = {
                TalaTopAppBar.TopAppBar(
                    title = stringResource(R.string.lending_customize_your_loan),
                    navigationIcon = null,
                    containerColor = Palette.Bone.screenBackground,
                    actions =
                        listOf(
                            TalaTopAppBarAction(
                                iconResource = TalaIconResource.XLine,
                                onClick = onCloseClicked,
                            ),
                        ),
                )
            },
            containerColor = Palette.Bone.screenBackground,
            contentColor = Palette.Bone.screenBackground,
        ) { paddingValues ->
            content(paddingValues)
        }
        // The loading dialog is emitted after the scaffold inside the theme. When `isLoading` is
        // true it is layered over the screen rather than replacing it.
        TalaDialog.Loading(
            modifier = Modifier.fillMaxSize(),
            isVisible = isLoading,
        )
    }
}

/**
 * The `ColumnScope` receiver is what allows `weight(1f)`, so this area takes the column height
 * left after its siblings. The default transition is chosen from the section id being left
 * (`initialState`), not the one being entered.
 */
@Composable
fun ColumnScope.LendingExpandingSectionContent(
    sectionTypeId: String?,
    label: String,
    transitionSpec: AnimatedContentTransitionScope<String?>.() -> ContentTransform = {
        when (initialState) {
            "calendar" -> {
                // The slide direction depends on the next section. Going from "calendar" to
                // "breakdown" or "payment_date_summary" gives an offset of minus the full height,
                // so the content enters from above. Going to any other id, including null, gives
                // plus the height, so it enters from below. The old content only fades.
                slideInVertically(initialOffsetY = { if (targetState in listOf("breakdown", "payment_date_summary")) -it else it }) +
                    fadeIn() togetherWith
                    fadeOut()
            }
            "breakdown" -> {
                // Leaving "breakdown" always slides the new content up from below, whatever the
                // target.
                slideInVertically(initialOffsetY = { it }) + fadeIn() togetherWith
                    fadeOut()
            }
            else -> {
                // Any other previous id, null included, uses a plain crossfade.
                fadeIn() togetherWith fadeOut()
            }
        }
    },
    content: @Composable (String?) -> Unit,
) {
    Box(
        modifier =
            Modifier
                .weight(1f)
                .background(Palette.Bone.screenBackground),
    ) {
        AnimatedContent(
            targetState = sectionTypeId,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = transitionSpec,
            label = label,
        ) {
            // During a transition, both the outgoing and incoming slots are composed. Each
            // receives its own id, so `content` must render from this argument and not from
            // `sectionTypeId`.
            content(it)
        }
    }
}

@Composable
fun rememberCollapseSliderOnScrollUp(onScrolledUp: () -> Unit) =
    remember(onScrolledUp) {
        object : NestedScrollConnection {
            // Any upward scroll collapses the slider; nothing is consumed.
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // This runs on every pre-scroll delta, so `onScrolledUp` fires many times during
                // one drag and should tolerate repeat calls.
                if (available.y < 0f) {
                    onScrolledUp.invoke()
                }
                return Offset.Zero
            }

            /**
             * The post-scroll and fling handlers also return zero. Scrolling and flinging pass
             * through to the child and parent untouched.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset = Offset.Zero

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity,
            ): Velocity = Velocity.Zero

            override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
        }
    }

// Holds on to the last non-null value across recompositions.
@Composable
fun <T> rememberStateValue(value: T): T =
    remember {
        // The state is seeded with the first value, which may be null. With inputs "a" then null,
        // the result is "a" on both calls. A later "b" replaces it and is returned in that same
        // composition.
        mutableStateOf(value)
    }.also { state ->
        value?.let { state.value = it }
    }.value

@Preview(
    showBackground = true,
)
@Composable
private fun LendingBodyContentPreview() {
    // The preview body applies the padding so the box starts below the top bar.
    LendingBodyContent(
        isLoading = false,
        onCloseClicked = {},
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(Palette.Bone.footerBackground),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "Body Content",
            )
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun LendingBodyContentLoadingPreview() {
    // Shows the loading dialog over an empty padded body.
    LendingBodyContent(
        isLoading = true,
        onCloseClicked = {},
    ) {
        Box(
            modifier = Modifier.padding(it),
        )
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun LendingExpandingSectionContentPreview() {
    TalaTheme {
        Column(
            modifier =
                Modifier
                    .fillMaxSize(),
        ) {
            // The id stays "calendar", so no transition runs here; only the static layout is
            // shown.
            LendingExpandingSectionContent(
                sectionTypeId = "calendar",
                label = "collapsible_section",
            ) {
                Box(modifier = Modifier.fillMaxSize())
            }
        }
    }
}
