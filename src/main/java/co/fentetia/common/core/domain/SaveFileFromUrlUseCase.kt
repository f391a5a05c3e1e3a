package co.fentetia.common.core.domain

/**
 * Declares no members, so execute is reachable only on the Impl type.
 */
interface SaveFileFromUrlUseCase
