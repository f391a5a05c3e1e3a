/*
 * Declares no members; InterruptionLauncherImpl is bound to it in activity scope.
 */
package co.fentetia.atlas.interruption.launcher

interface InterruptionLauncher
