package com.telrofen.welcome_sdk.ui.theme

internal class IncodeDialogDatePickerPreviewLambda1() : Function0<Unit> {
    override fun invoke() {
        // Dismissing does nothing in the preview.
    }
}
