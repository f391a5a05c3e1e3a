package co.fentetia.legacy.auth.permissions

/**
 * Travels to PermissionsActivity as a Serializable intent extra, and the activity passes it to its
 * presenter.
 */
enum class PermissionsDestination {
    FINISH,
    LOAN_APPLICATION
}
