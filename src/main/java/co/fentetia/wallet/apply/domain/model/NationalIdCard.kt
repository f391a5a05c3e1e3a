/*
 * Serializable ID card record; the issue date is optional, while id and card type are required.
 */
package co.fentetia.wallet.apply.domain.model

import co.fentetia.common.core.domain.models.IdentificationCardType
import java.io.Serializable
import java.util.Date

data class NationalIdCard(
    val id : String,
    val dateOfIssue: Date?,
    val idCardType: IdentificationCardType
) : Serializable
