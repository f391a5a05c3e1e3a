package co.fentetia.atlas.talakyc.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Type of ID document the user can submit for KYC
 */
interface UserId : Serializable {

    /** Name of the ID type as a string resource */
    @get:StringRes
    val nameResId: Int

    /** Name of the ID type on the server */
    val serverName: String

    /** Small icon of the ID type as a drawable resource */
    @get:DrawableRes
    val smallIconResId: Int

    /** Link to front of ID sample image */
    val frontOfIdSampleUrl: String

    /** Link to back of ID sample image */
    val backOfIdSampleUrl: String

    /** Link to selfie sample image */
    val selfieSampleUrl: String
}
