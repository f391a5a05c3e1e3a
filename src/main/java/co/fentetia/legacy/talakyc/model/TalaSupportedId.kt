/*
 * Enumerates the identity documents accepted for verification, each carrying a server name, a name
 * string, an icon and optional sample image URLs. INE_IFE is the only entry, and its server name
 * is null. The companion object maps server names and IdentificationCardType values to entries,
 * and exposes a default entry and a list of all entries.
 */
package co.fentetia.legacy.talakyc.model

import co.fentetia.common.core.domain.models.IdentificationCardType
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.webapi.kyc.dto.UserId

enum class TalaSupportedId(
    override val serverName: String?,
    override val nameResId: Int,
    override val smallIconResId: Int,
    override val frontOfIdSampleUrl: String? = null,
    override val backOfIdSampleUrl: String? = null,
    override val selfieSampleUrl: String? = null,
) : UserId {
    INE_IFE(
        serverName = null,
        nameResId = StringIds.ine_ife,
        smallIconResId = AppDrawables.ic_kyc_instruction_id,
    );

    companion object {
        @JvmField
        val DEFAULT: UserId = INE_IFE

        @JvmStatic
        fun fromServerName(serverName: String?): UserId? {
            // This early return is needed because INE_IFE has a null serverName. Without it, a
            // null lookup would match INE_IFE. With it, null input and every non-null name
            // currently return null.
            if (serverName == null) {
                return null
            }
            return values().find { serverName == it.serverName }
        }

        @JvmStatic
        fun fromIdentificationCard(idType: IdentificationCardType): TalaSupportedId = when(idType) {
            IdentificationCardType.INE_IFE -> INE_IFE
            IdentificationCardType.DRIVERS_LICENSE,
            IdentificationCardType.NBI,
            IdentificationCardType.PASSPORT,
            IdentificationCardType.PHILHEALTH,
            IdentificationCardType.PHILSYS_ID,
            IdentificationCardType.POLICE_CLEARANCE,
            IdentificationCardType.POSTAL,
            IdentificationCardType.PRC,
            IdentificationCardType.SSS,
            IdentificationCardType.TIN,
            IdentificationCardType.UMID,
            IdentificationCardType.VOTER -> throw IllegalArgumentException("$idType is not a supported ID for MX")
        }

        /**
         * Builds a new mutable list that holds every entry in declaration order, typed as UserId.
         */
        fun supportedIdsArrayList(): ArrayList<UserId> = values().fold(ArrayList()) { acc, value ->
            acc.add(value)
            acc
        }
    }
}
