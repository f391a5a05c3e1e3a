/*
 * Verifies a CLABE in up to three stages. A disabled flag returns Skip at once, a local length
 * check screens the input, and an 18-character input that passes is sent to the repository. The
 * RequestResult from the repository is then mapped to Valid, Invalid or Failure.
 */
package co.fentetia.atlas.cashout.confirmdetails.domain

import co.fentetia.atlas.cashout.confirmdetails.data.ClabeRepo
import co.fentetia.atlas.cashout.confirmdetails.data.DefaultClabeRepo
import co.fentetia.atlas.cashout.confirmdetails.data.responses.VerifyClabeResponse
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = VerifyClabeUseCase::class, scope = ActivityScope::class)
class VerifyClabeUseCaseImpl @Inject constructor(
  private val clabeRepo: ClabeRepo,
  private val isClabeVerificationEnabled: Boolean,
  private val verifyUserInputUseCase: VerifyUserInputUseCase,
) : VerifyClabeUseCase {
  override suspend fun execute(clabe: String): VerifyClabeUseCase.Result {
    if (!isClabeVerificationEnabled) {
      return VerifyClabeUseCase.Result.Skip
    }

    // Skipping is disallowed here, so short input yields Invalid rather than Skip.
    val validateClabeResult = (verifyUserInputUseCase as VerifyUserInputUseCaseImpl).validateInput(
      input = clabe,
      allowValidationSkip = false,
    )
    // Only full-length CLABEs that pass the local check are verified remotely
    if (clabe.length != 18 || validateClabeResult !is VerifyClabeUseCase.Result.Valid) {
      // For a 16-character input, such as a card number, this returns Valid with no remote call,
      // and Invalid results pass straight through.
      return validateClabeResult
    }

    return (clabeRepo as DefaultClabeRepo).verifyClabe(clabe)
      .convertToUseCaseResult()
  }

  /**
   * An error becomes Failure carrying its throwable, and on success only an explicit true valid
   * flag gives Valid.
   */
  fun RequestResult<VerifyClabeResponse>.convertToUseCaseResult(): VerifyClabeUseCase.Result {
    return when (this) {
      is RequestResult.Error -> VerifyClabeUseCase.Result.Failure(reason = this.throwable)
      is RequestResult.Success -> {
        when (this.data.data?.isValid) {
          true -> VerifyClabeUseCase.Result.Valid
          // A missing data body counts as Invalid, not Failure.
          false, null -> VerifyClabeUseCase.Result.Invalid
        }
      }
    }
  }
}
