/*
 * Identifies a record by type and ID strings, and is Serializable.
 */
package co.fentetia.atlas.lps.core.domain.model

import java.io.Serializable

data class CoverSheetInfo(
    val recordType: String,
    val recordId: String,
): Serializable
