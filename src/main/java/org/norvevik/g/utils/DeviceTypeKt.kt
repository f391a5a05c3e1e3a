/*
 * Exposes the current backend as an enum, recomputed from GlobalEnvSetting on every read.
 */
@file:JvmName("DeviceTypeKt")

package org.norvevik.g.utils

val deviceType: DeviceType
    get() = if (GlobalEnvSetting.isHms()) DeviceType.HMS else DeviceType.GMS
