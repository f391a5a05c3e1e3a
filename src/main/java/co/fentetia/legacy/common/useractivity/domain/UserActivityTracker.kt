/*
 * Contract for version-scoped entrance tracking and sign-up status on this instance.
 */
package co.fentetia.legacy.common.useractivity.domain

interface UserActivityTracker {

    fun registerFirstAppEntrance()

    fun isEnteredOnThisVersion(): Boolean

    fun isSignedUpOnThisInstance(): Boolean
}
