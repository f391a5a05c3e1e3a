package co.fentetia.common.core.time.domain

/**
 * Declares no members, so callers need the implementation type to read the time.
 */
interface GetCurrentTimeUseCase
