/*
 * Declares TalaInstallLinkConsumer as an interface with no members.
 */
package co.fentetia.atlas.deeplink

interface TalaInstallLinkConsumer {
}
