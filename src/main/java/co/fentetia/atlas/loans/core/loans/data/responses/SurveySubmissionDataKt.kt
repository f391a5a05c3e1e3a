@file:JvmName("SurveySubmissionDataKt")

package co.fentetia.atlas.loans.core.loans.data.responses

/**
 * Get the paths of the surveys that need user input, ordered by their numeric key
 */
fun Map<String, SurveySubmissionData>.toRequiredSurveys(): List<String> {
    // Throws IllegalArgumentException if any path is null, even on submitted surveys.
    require (values.all { it.surveyPath != null })

    // Numeric order puts "2" before "10"; non-numeric keys throw NumberFormatException.
    return toSortedMap(compareBy { it.toInt() })
        .filterValues {
            it.status == SurveySubmissionData.SurveyStatus.NEEDED
        }.mapValues { (_, value) ->
            value.surveyPath!!
        }.values.toList()
}
