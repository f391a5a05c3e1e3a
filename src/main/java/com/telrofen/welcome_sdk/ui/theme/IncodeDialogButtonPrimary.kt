package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

@Composable
fun IncodeDialogButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val isPressed = interactionSource.collectIsPressedAsState()

    val defaultTextStyle = IncodeLegacyTheme.Typography.bodyLarge
    val textStyle = remember {
        mutableStateOf(
            value = defaultTextStyle,
        )
    }
    val textIsFitting = remember {
        mutableStateOf(
            value = false,
        )
    }

    Button(
        modifier = modifier.defaultMinSize(minWidth = 50.dp),
        shape = RoundedCornerShape(32.dp),
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isPressed.value) {
                IncodeLegacyTheme.Color.secondary
            } else {
                IncodeLegacyTheme.Color.primary
            },
            disabledContainerColor = IncodeLegacyTheme.Color.disabled,
        ),
        interactionSource = interactionSource,
    ) {
        Text(
            text = text,
            style = defaultTextStyle,
            onTextLayout = { result ->
                // Marks the text as fitting, or shrinks the remembered style's font size by 10% on overflow.
                if (!result.didOverflowWidth) {
                    textIsFitting.value = true
                    return@Text
                }

                textStyle.value = textStyle.value.copy(
                    fontSize = textStyle.value.fontSize * 0.9,
                )
            },
        )
    }
}

@Composable
@Preview
private fun PreviewIncodeButtonPrimary() {
    IncodeDialogButtonPrimary(
        text = "",
        enabled = true,
        onClick = {},
    )
}
