package co.fentetia.atlas.lps.core.domain.usecase

interface LpsCheckConsentRequiredUseCase {
  /**
   * Required carries a referenceId, which the implementation fills with the account ID.
   */
  sealed class ConsentRequiredResult {
    data object NotRequired : ConsentRequiredResult()
    data class Required(val referenceId: String) : ConsentRequiredResult()
  }

  companion object
}
