/*
 * Marker interface that adds nothing beyond java.io.Serializable itself.
 */
package co.fentetia.m3.theme.platform

import java.io.Serializable

interface PlatformSerializable : Serializable
