/*
 * Declares no members; its empty companion object can still serve as a receiver for extensions.
 */
package co.fentetia.atlas.kyc.core

interface KycNavigationEventProvider {
    companion object
}
