package co.fentetia.atlas.auth.accountrecovery.mappers

interface PinScreenUiModelMapper {
    companion object {
        /**
         * The PIN must be exactly this many characters before the continue button is enabled.
         */
        const val ACCOUNT_PIN_LENGTH = 4
    }
}
