package co.fentetia.preferences

/**
 * Declares no members, so implementing it needs no extra code.
 */
interface PersonIdStorage
