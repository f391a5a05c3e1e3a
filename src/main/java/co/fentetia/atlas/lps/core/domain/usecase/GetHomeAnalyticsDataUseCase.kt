/*
 * Declares no members. GetHomeAnalyticsDataUseCaseImpl is bound to it app-wide.
 */
package co.fentetia.atlas.lps.core.domain.usecase

interface GetHomeAnalyticsDataUseCase
