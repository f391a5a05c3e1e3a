/*
 * Empty interface with no members that MarkLateFeeDismissedUseCaseImpl implements.
 */
package co.fentetia.atlas.lps.core.domain.usecase

interface MarkLateFeeDismissedUseCase
