package com.telrofen.welcome_sdk.ui.theme

internal class IncodeDialogDatePickerPreviewLambda2 : Function1<Long?, Unit> {
    override fun invoke(selectedDateMillis: Long?) {
        // Selecting a date does nothing in the preview.
    }
}
