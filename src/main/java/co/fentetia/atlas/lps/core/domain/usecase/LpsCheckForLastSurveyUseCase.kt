/*
 * Declares the last-survey check contract; its only member is a Result type with a success and a
 * failure outcome.
 */
package co.fentetia.atlas.lps.core.domain.usecase

interface LpsCheckForLastSurveyUseCase {

  sealed class Result {
    data class Success(
      val isLastSurvey: Boolean,
    )

    data class Failure(val error: IllegalStateException)
  }

}
