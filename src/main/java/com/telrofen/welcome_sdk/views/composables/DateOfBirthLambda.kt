/*
 * Provides one shared composable that shows a DatePickerDialog titled "Date of Birth", whose
 * dismiss and date-selection callbacks both do nothing.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.runtime.Composable

internal object DateOfBirthLambda {
    val instance: @Composable () -> Unit = { renderDateOfBirth() }

    @Composable
    private fun renderDateOfBirth() {
        DatePickerDialog(
            title = "Date of Birth",
            onDismiss = NoOpLambda.instance,
            onDateSelection = NoOpLongLambda.instance,
        )
    }
}
