package com.telrofen.welcome_sdk.ui.theme

// No-op action used by the button preview.
internal object PreviewIncodeButtonPrimaryLambda : Function0<Unit> {
    /**
     * Does nothing, so tapping the previewed button has no effect.
     */
    override fun invoke() {
    }
}
