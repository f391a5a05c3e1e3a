/*
 * Root of the identity types handed to the support SDK configurator.
 */
package co.fentetia.support.presentation.sdkconfigurator

sealed class ZendeskIdentity
