package co.fentetia.preferences

/**
 * Holds the signed-in person's id; 0 when none has been stored.
 */
interface PersonIdStorage {
    val personId: Long
}
