/*
 * A subtype of GetDrawnAccountWithRepaymentScheduleUseCase that adds nothing, giving the OneDraw
 * implementation its own binding type.
 */
package co.fentetia.atlas.lps.core.domain.usecase

interface GetOneDrawDrawnRepaymentScheduleUseCase : GetDrawnAccountWithRepaymentScheduleUseCase
