/*
 * Groups required extra personal details, including civil status and source of funds as enums.
 */
package co.fentetia.wallet.apply.domain.model

import java.io.Serializable

data class SupplementalUserInfo(
    val birthPlace: String,
    val civilStatus: CivilStatus,
    val motherMaidenName: String,
    val sourceFunds: SourceFunds,
) : Serializable
