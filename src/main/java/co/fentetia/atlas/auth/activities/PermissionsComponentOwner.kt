package co.fentetia.atlas.auth.activities

/**
 * Declares no members; the type itself is the whole contract.
 */
public interface PermissionsComponentOwner {
}
