/*
 * Judges input by length alone, where short input may be skipped when the caller allows it and
 * only 16 or 18 characters are accepted.
 */
package co.fentetia.atlas.cashout.confirmdetails.domain

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = VerifyUserInputUseCase::class, scope = ActivityScope::class)
class VerifyUserInputUseCaseImpl @Inject constructor() : VerifyUserInputUseCase {
  override fun validateInput(
    input: String,
    allowValidationSkip: Boolean,
  ): VerifyClabeUseCase.Result {
    // For example, a 10-character input with skipping allowed returns Skip, while an 11-character
    // one falls through and is Invalid.
    if (allowValidationSkip && input.length < 11) {
      return VerifyClabeUseCase.Result.Skip
    }

    // 16 digits for a debit card, 18 for a CLABE
    return when (input.length) {
      16, 18 -> VerifyClabeUseCase.Result.Valid
      else -> VerifyClabeUseCase.Result.Invalid
    }
  }

  companion object
}
