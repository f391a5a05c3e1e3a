/*
 * Holds a zip code's state, city and municipality details, all nullable, with colonies as a list
 * of Option values.
 */
package co.fentetia.atlas.survey.domain.model

data class ZipcodeLocation (
    val state: String?,
    val stateCode: String?,
    val city: String?,
    val municipality: String?,
    val colony: List<Option>?,
)
