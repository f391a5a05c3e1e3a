/*
 * Composition local holding the PermissionsStatusChecker. Reading it when no value was provided
 * above fails with an error.
 */
@file:JvmName("PermissionsStatusCheckerKt")

package co.fentetia.common.permissions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalPermissionsStatusChecker: ProvidableCompositionLocal<PermissionsStatusChecker> = compositionLocalOf {
    error("No PermissionsStatusChecker provided")
}
