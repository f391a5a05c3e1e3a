/*
 * Holds one shared TalaElevations instance built from its default sizes.
 */
@file:JvmName("TalaElevationsKt")

package co.fentetia.m3.theme

val elevations = TalaElevations()
