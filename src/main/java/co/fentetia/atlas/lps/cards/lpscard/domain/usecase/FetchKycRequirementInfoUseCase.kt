/*
 * Contract for producing one KycRequirementResult from a kycEnabled flag. The result arrives
 * asynchronously through an RxJava Single.
 */
package co.fentetia.atlas.lps.cards.lpscard.domain.usecase

import co.fentetia.atlas.lps.cards.lpscard.KycRequirementResult
import io.reactivex.Single

interface FetchKycRequirementInfoUseCase {
    fun execute(kycEnabled: Boolean): Single<KycRequirementResult>
}
