/*
 * Declares no members, so any class can implement it as is.
 */
package co.fentetia.atlas.auth.domain.dependencies

interface BiometricChecker {
}
