/*
 * Holds the status codes that BaseDataSource maps to specific exceptions, compiled into the
 * BaseDataSourceKt class.
 */
@file:JvmName("BaseDataSourceKt")

package co.fentetia.loctierone.common

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val NOT_FOUND_HTTP_CODE = 404
@VisibleForTesting
const val UNAUTHORIZED_ACCESS_HTTP_CODE = 401
