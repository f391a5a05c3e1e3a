/*
 * Declares the draw-consent check. execute suspends and returns one of five outcomes: borrowing
 * terms needed, selfie needed, selfie failed, selfie in review, or an error. The two selfie-needed
 * and selfie-failed cases carry a document name, and the error carries an optional throwable.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

public interface ValidateDrawConsentRequirementsUseCase {
  public sealed interface Result {
    public data object BorrowingTermsRequired : Result

    public data class SelfieVerificationRequired(
      public val documentName: kotlin.String,
    ) : Result

    public data class SelfieFailed(
      public val documentName: kotlin.String,
    ) : Result

    public data object SelfieVerificationInReview : Result

    public data class Error(
      public val `throwable`: Throwable?,
    ) : Result
  }

  public suspend fun execute(account: LpsAccount): Result
}
