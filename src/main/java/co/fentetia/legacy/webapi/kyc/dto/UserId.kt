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
    @StringRes val nameResId: Int
    @DrawableRes val smallIconResId: Int
    val serverName: String
    val frontOfIdSampleUrl: String
    val backOfIdSampleUrl: String
    val selfieSampleUrl: String
}
