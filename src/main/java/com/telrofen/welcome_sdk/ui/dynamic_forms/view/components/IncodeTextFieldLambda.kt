package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

// Outlined container drawn behind the text field: enabled, not in error state, 2.dp borders.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun IncodeTextFieldExplicit(
    shape: RoundedCornerShape,
    source: MutableInteractionSource
) {
    OutlinedTextFieldDefaults.ContainerBox(
        enabled = true,
        isError = false,
        interactionSource = source,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = IncodeLegacyTheme.Color.black,
            unfocusedBorderColor = IncodeLegacyTheme.Color.black
        ),
        shape = shape,
        focusedBorderThickness = 2.dp,
        unfocusedBorderThickness = 2.dp
    )
}
