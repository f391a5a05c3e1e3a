/*
 * Declares RequestActivityIntentProvider, an interface with no members.
 */
package co.fentetia.support.presentation.deeplink

interface RequestActivityIntentProvider {

}
