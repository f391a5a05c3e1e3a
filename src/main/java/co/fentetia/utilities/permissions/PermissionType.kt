package co.fentetia.utilities.permissions

/**
 * Represent the subsets of manifest permissions as declared in
 * [android.Manifest.permission].
 */
enum class PermissionType {
  CALLS, ACCOUNTS, LOCATION, SMS
}
