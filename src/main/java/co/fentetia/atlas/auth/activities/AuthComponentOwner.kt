package co.fentetia.atlas.auth.activities

/**
 * Marker interface with no members. Implementing it adds no behavior.
 */
interface AuthComponentOwner
