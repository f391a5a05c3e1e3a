package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Dismiss button of the date picker dialog.
@Composable
internal fun IncodeDialogDatePickerLambda2(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = stringResource(android.R.string.cancel))
    }
}
