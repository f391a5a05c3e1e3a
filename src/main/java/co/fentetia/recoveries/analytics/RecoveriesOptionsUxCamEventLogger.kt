/*
 * Marker type under which the recoveries-options UxCam logger is bound.
 */
package co.fentetia.recoveries.analytics

interface RecoveriesOptionsUxCamEventLogger
