/*
 * Reverse lookup from an Android permission string to its RuntimePermission entry, or null.
 */
@file:JvmName("RuntimePermissionKt")

package zendesk.messaging.android.internal.permissions.compose

internal fun getRuntimePermission(
    permission: String
): RuntimePermission? {
    return RuntimePermission.entries.find { it.permission == permission }
}
