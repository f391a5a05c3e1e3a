package com.telrofen.welcome_sdk.ui.curp_validation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.curp_validation.CurpResultVariant
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationUiEvent
import com.telrofen.welcome_sdk.views.composables.ActionButton
import com.telrofen.welcome_sdk.views.composables.ThemedContent

@Composable
internal fun CurpResultScreen(
    variant: CurpResultVariant,
    onEvent: (CurpValidationUiEvent) -> Unit,
) {
    when (variant) {
        CurpResultVariant.Verified -> StatusResultContent(
            isSuccess = true,
            title = stringResource(R.string.onboard_sdk_curp_verified),
            subtitle = null,
            buttonText = null,
            onButtonClick = null,
        )

        is CurpResultVariant.NotVerified -> StatusResultContent(
            isSuccess = false,
            title = stringResource(R.string.onboard_sdk_curp_not_verified),
            subtitle = null,
            buttonText = if (variant.canRetry) stringResource(R.string.onboard_sdk_try_again) else null,
            onButtonClick = if (variant.canRetry) {
                { onEvent(CurpValidationUiEvent.ValidationTryAgainClicked) }
            } else {
                null
            },
        )

        is CurpResultVariant.GenerateFailed -> StatusResultContent(
            isSuccess = false,
            title = stringResource(R.string.onboard_sdk_curp_generating_failure_title),
            subtitle = stringResource(R.string.onboard_sdk_curp_generating_failure_subtitle),
            buttonText = if (variant.canRetry) {
                stringResource(R.string.onboard_sdk_curp_generating_failure_btn_edit_information)
            } else {
                null
            },
            onButtonClick = if (variant.canRetry) {
                { onEvent(CurpValidationUiEvent.GenerateEditInformationClicked) }
            } else {
                null
            },
        )

        else -> {
        }
    }
}

@Composable
@Preview
private fun CurpResultVerifiedPreview() {
    ThemedContent {
        CurpResultScreen(variant = CurpResultVariant.Verified) {}
    }
}

@Composable
@Preview
private fun CurpResultFailedPreview() {
    ThemedContent {
        CurpResultScreen(variant = CurpResultVariant.NotVerified(canRetry = true)) {}
    }
}

@Composable
@Preview
private fun CurpGenerateFailedPreview() {
    ThemedContent {
        CurpResultScreen(variant = CurpResultVariant.GenerateFailed(canRetry = true)) {}
    }
}

@Composable
private fun StatusResultContent(
    isSuccess: Boolean,
    title: String,
    subtitle: String?,
    buttonText: String?,
    onButtonClick: (() -> Unit)?,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(
                    id = if (isSuccess) {
                        R.drawable.onboard_sdk_is_success_oval
                    } else {
                        R.drawable.onboard_sdk_ic_fail
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.h2,
            )
            if (subtitle != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = subtitle,
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.h5,
                )
            }
        }
        // The action button sits at the bottom of the screen, outside the centered column
        if (buttonText != null && onButtonClick != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp),
            ) {
                ActionButton(
                    onClick = onButtonClick,
                    text = buttonText,
                    enabled = true,
                )
            }
        }
    }
}
