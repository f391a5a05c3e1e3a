@file:JvmName("PermissionsStatusCheckerKt")

package co.fentetia.common.permissions

import l3.j3_2

/**
 * The default block throws IllegalStateException with this message whenever it runs.
 */
val LocalPermissionsStatusChecker: j3_2<PermissionsStatusChecker> = j3_2 {
    error("No PermissionsStatusChecker provided")
}
