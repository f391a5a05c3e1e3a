package co.fentetia.usersession

/**
 * It has no members, so nothing is reachable through this type alone.
 */
interface SessionInfoStorage {
}
