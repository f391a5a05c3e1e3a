package co.fentetia.atlas.auth.activities

/**
 * The host of the permission screens: it hands its fragments the activity's component.
 */
public interface PermissionsComponentOwner {
    public val permissionsComponent: PermissionsActivityComponent
}
