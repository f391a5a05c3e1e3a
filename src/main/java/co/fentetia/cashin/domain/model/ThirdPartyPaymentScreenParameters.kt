/*
 * Holds two URIs, one for an external app and one for its store listing.
 */
package co.fentetia.cashin.domain.model

import android.net.Uri

data class ThirdPartyPaymentScreenParameters(
    val appUri: Uri,
    val playStoreUri: Uri,
)
