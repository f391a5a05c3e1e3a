package co.fentetia.atlas.auth.fragments.pin.newdevice

/**
 * Sealed, so the when in NewDeviceBottomSheet must handle every new effect.
 */
public sealed interface NewDeviceUiEffect {

    /**
     * Emitted when the UI should navigate to the help center.
     */
    public data object NavigateToHelpCenter : NewDeviceUiEffect

    /**
     * Emitted when the UI should be finished.
     */
    public data object Finish : NewDeviceUiEffect
}
