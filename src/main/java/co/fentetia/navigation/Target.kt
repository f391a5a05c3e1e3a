/*
 * Sealed Parcelable supertype; implementers, such as Navigation and DeepLinkProcessing, must share
 * its package.
 */
package co.fentetia.navigation

import android.os.Parcelable

public sealed interface Target : Parcelable
