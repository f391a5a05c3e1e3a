package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieTutorialUiState
import com.telrofen.welcome_sdk.views.ModuleSectionView
import com.telrofen.welcome_sdk.views.composables.ActionButton

@Composable
internal fun SelfieTutorialScreen(
    state: SelfieTutorialUiState,
    onActionClick: () -> Unit,
    onClose: (() -> Unit)?,
    showNext: Boolean,
) {
    ModuleSectionView(
        title = stringResource(R.string.onboard_sdk_face_capture_tutorial_pane_title),
        showBack = true,
        onBack = onClose,
        showNext = showNext,
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                Modifier
                    .fillMaxHeight()
                    .widthIn(max = 420.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(
                    modifier = Modifier
                        .weight(0.1f)
                )
                // title, subtitle
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(state.titleResId),
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.h2
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp),
                    text = stringResource(state.subtitleResId),
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.h5Secondary
                )
                Spacer(
                    modifier = Modifier
                        .weight(0.4f)
                )
                Box(
                    modifier = Modifier
                        .widthIn(max = 296.dp)
                        .weight(3f),
                    contentAlignment = Alignment.Center
                ) { }
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // instruction
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        text = stringResource(state.instructionTextResId),
                        textAlign = TextAlign.Center,
                        style = IncodeTheme.typography.h5Secondary
                    )
                    // button
                    Spacer(
                        modifier = Modifier
                            .height(28.dp)
                    )
                    ActionButton(
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                            .semantics(mergeDescendants = true) { },
                        text = stringResource(state.buttonTextResId),
                        onClick = remember(onActionClick) { { onActionClick() } }
                    )
                }
            }
        }
    }
}

// region PREVIEWS
@Composable
private fun PreviewSelfieTutorialScreenLight() = IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
    SelfieTutorialScreen(SelfieTutorialUiState(), { }, { }, true)
}

@Composable
private fun PreviewSelfieTutorialScreenDark() = IncodeTheme.IncodeComposeTheme(DisplayMode.DARK) {
    SelfieTutorialScreen(SelfieTutorialUiState(), { }, { }, true)
}

@Composable
private fun PreviewSelfieTutorialScreenSmallHeight() = IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
    SelfieTutorialScreen(
        state = SelfieTutorialUiState(), onActionClick = { },
        onClose = { }, showNext = false
    )
}

@Composable
private fun PreviewSelfieTutorialScreenWideScreen() = IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
    SelfieTutorialScreen(
        state = SelfieTutorialUiState(), onActionClick = { },
        onClose = { }, showNext = true
    )
}
// endregion
