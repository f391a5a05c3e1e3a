/*
 * Sealed marker for KYC flow screens, so every implementation must sit in this module and package.
 */
package co.fentetia.atlas.talakyc.kycnavigator

import co.fentetia.atlas.android.core.presentation.Screen

sealed interface KycScreen : Screen
