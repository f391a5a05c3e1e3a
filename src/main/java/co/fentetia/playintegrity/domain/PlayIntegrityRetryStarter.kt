/*
 * Empty interface; its callers cast instances to PlayIntegrityStarter before use.
 */
package co.fentetia.playintegrity.domain

interface PlayIntegrityRetryStarter {
}
