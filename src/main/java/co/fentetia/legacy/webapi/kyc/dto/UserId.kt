package co.fentetia.legacy.webapi.kyc.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/*
 * DTO to provide info for an KYC ID entity
 */
interface UserId : Serializable {
    /**
     * These are resource references; implementations must also stay Serializable.
     */
    @get:StringRes val nameResId: Int
    @get:DrawableRes val smallIconResId: Int
    val serverName: String?
    val frontOfIdSampleUrl: String?
    val backOfIdSampleUrl: String?
    val selfieSampleUrl: String?
}
