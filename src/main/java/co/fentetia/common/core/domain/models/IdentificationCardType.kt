/*
 * Enumerates identity document kinds such as PASSPORT and UMID, with no UNKNOWN fallback entry.
 */
package co.fentetia.common.core.domain.models

import java.io.Serializable

enum class IdentificationCardType : Serializable {
    DRIVERS_LICENSE,
    NBI,
    PASSPORT,
    PHILHEALTH,
    PHILSYS_ID,
    POLICE_CLEARANCE,
    POSTAL,
    PRC,
    SSS,
    TIN,
    UMID,
    VOTER,
    INE_IFE,
}
