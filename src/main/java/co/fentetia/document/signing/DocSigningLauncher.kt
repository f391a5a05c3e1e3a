/*
 * Declares an empty marker interface with no members to implement.
 */
package co.fentetia.document.signing

interface DocSigningLauncher
