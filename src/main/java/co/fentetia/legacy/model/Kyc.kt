package co.fentetia.legacy.model

import java.io.Serializable

/** A loan card's or offer's KYC state (no file held it): the ID that the user chose, and whether the experimental ID is on. */
data class Kyc(
    val selectedIdName: String? = null,
    val selectedIdNumber: String? = null,
    val experimentalIdEnabled: Boolean = false
) : Serializable
