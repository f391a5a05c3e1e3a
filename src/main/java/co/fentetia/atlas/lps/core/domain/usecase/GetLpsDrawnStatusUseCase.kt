package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Declares no members, so callers need the Impl type to reach execute().
 */
interface GetLpsDrawnStatusUseCase {

}
