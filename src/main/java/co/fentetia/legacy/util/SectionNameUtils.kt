package co.fentetia.legacy.util

import co.fentetia.legacy.survey.common.data.web.model.SectionName

/**
 * The survey sections' names as the older screens report them (in no file of the first commit;
 * written from the survey, review and home screens' calls).
 */
object SectionNameUtils {
    /** A section's server name as analytics show it: "LOAN" is "Loan"; a name that no section has stays as it is. */
    @JvmStatic
    fun toAnalyticsName(serverName: String?): String {
        val name = serverName.orEmpty()
        if (SectionName.fromString(name) == SectionName.UNKNOWN) return name
        return name.lowercase().replaceFirstChar { it.titlecase() }
    }
}
