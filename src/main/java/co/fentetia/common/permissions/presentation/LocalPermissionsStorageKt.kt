@file:JvmName("LocalPermissionsStorageKt")

package co.fentetia.common.permissions.presentation

import androidx.compose.runtime.compositionLocalOf

/**
 * Reading this with no provider above the composable throws.
 */
internal val LocalPermissionsStorage =
    compositionLocalOf<PermissionsStorage> {
        error("No LocalPermissionStorage provided")
    }
