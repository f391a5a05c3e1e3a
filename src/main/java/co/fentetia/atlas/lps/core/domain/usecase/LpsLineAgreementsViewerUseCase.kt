/*
 * Declares an empty interface that has no members to implement.
 */
package co.fentetia.atlas.lps.core.domain.usecase

interface LpsLineAgreementsViewerUseCase
