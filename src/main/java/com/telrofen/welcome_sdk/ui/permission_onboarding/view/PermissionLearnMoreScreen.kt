package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import com.telrofen.welcome_sdk.views.composables.ActionButton
import com.telrofen.welcome_sdk.views.composables.HelpButton
import com.telrofen.welcome_sdk.views.composables.SecondaryButton

/**
 * Screen displayed for information relevant to the camera(and required permissions) necessary for onboarding
 */
@Composable
fun PermissionLearnMoreScreenNew(
    viewModel: PermissionViewModel,
    onEvent: (PermissionOnboardingEvent) -> Unit
) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    PermissionLearnMoreContent(
        state.value.showCloseButton,
        onEvent
    )
}

@Composable
private fun PermissionLearnMoreContent(
    showCloseButton: Boolean,
    onEvent: (PermissionOnboardingEvent) -> Unit
) {
    Box(
        modifier = Modifier.background(IncodeTheme.colorScheme.surfaceNeutralLight)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
                .padding(start = 24.dp, top = 70.dp, end = 24.dp)
                .background(IncodeTheme.colorScheme.surfaceNeutralLight)
        ) {
            Image(
                painter = painterResource(id = R.drawable.onboard_sdk_results_status_warn),
                contentDescription = null,
                modifier = Modifier.size(32.dp).align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(IncodeTheme.colorScheme.iconStatusWarning)
            )
            Text(
                text = stringResource(id = R.string.onboard_sdk_permission_intro_title),
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.h1
            )

            imageTexts.forEach { imageText ->
                Row(
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp).align(Alignment.Start)
                ) {
                    Image(
                        painter = painterResource(id = imageText.image),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 8.dp),
                        colorFilter = ColorFilter.tint(IncodeTheme.colorScheme.iconSecondary)
                    )
                    Text(
                        text = stringResource(id = imageText.text),
                        style = IncodeTheme.typography.h5
                    )
                }
            }


            Spacer(modifier = Modifier.weight(1f))
            SecondaryButton(
                Modifier.align(Alignment.CenterHorizontally),
                { onEvent(PermissionOnboardingEvent.OnLearnMoreQuitClicked) },
                R.string.onboard_sdk_permission_quit
            )
            Spacer(modifier = Modifier.height(12.dp))
            ActionButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { onEvent(PermissionOnboardingEvent.OnLearnMoreAllowPermissionClicked) },
                text = stringResource(id = R.string.onboard_sdk_permission_allow)
            )

            Spacer(modifier = Modifier.weight(0.25f))
        }

        if (showCloseButton)
            HelpButton(onClick = { onEvent(PermissionOnboardingEvent.OnLearnMoreQuitClicked) })
    }
}

private val imageTexts = listOf(
    ImageText(R.drawable.onboard_sdk_camera_badge, R.string.onboard_sdk_permission_rationale_p1),
    ImageText(R.drawable.onboard_sdk_bank_card_badge, R.string.onboard_sdk_permission_rationale_p2),
    ImageText(R.drawable.onboard_sdk_check_badge, R.string.onboard_sdk_permission_rationale_p4)
)

@Preview(name = "Light")
@Composable
private fun PreviewPermissionRationaleContentLight() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
        PermissionLearnMoreContent(true) {

        }
    }
}

@Preview(name = "Dark")
@Composable
private fun PreviewPermissionRationaleContentDark() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.DARK) {
        PermissionLearnMoreContent(true) {

        }
    }
}
