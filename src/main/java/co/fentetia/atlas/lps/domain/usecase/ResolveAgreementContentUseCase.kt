package co.fentetia.atlas.lps.domain.usecase

/**
 * USE CASE for resolving the LPS Agreement Content.
 */
interface ResolveAgreementContentUseCase
