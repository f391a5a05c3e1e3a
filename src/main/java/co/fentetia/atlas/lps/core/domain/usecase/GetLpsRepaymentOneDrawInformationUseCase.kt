/*
 * One-draw variant of the repayment-info contract, which declares no members of its own.
 */
package co.fentetia.atlas.lps.core.domain.usecase

interface GetLpsRepaymentOneDrawInformationUseCase : GetLpsRepaymentInformationUseCase
