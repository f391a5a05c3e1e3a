package co.fentetia.common.core.domain

/**
 * Declares no members, so getUserId is reachable only on the Impl type.
 */
interface GetUserIdUseCase
