package co.fentetia.commonkycsdk.presentation.overview

/**
 * Callbacks from SDK components
 */
sealed interface SdkCallbacks
