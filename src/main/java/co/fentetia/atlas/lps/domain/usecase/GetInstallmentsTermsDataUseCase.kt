/*
 * Declares a suspend use case yielding InstallmentsTermsData inside Kotlin's Result, not
 * RequestResult.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.presentation.installments.withdrawal.model.InstallmentsTermsData

interface GetInstallmentsTermsDataUseCase {
    suspend fun execute(): Result<InstallmentsTermsData>
}
