/*
 * Empty marker type, and callers cast instances to MainActivity.
 */
package co.fentetia.atlas.forceupdate.checker

interface AppUpdateCheckerCallback
