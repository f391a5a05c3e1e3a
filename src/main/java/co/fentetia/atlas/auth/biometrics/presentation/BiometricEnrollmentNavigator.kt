/*
 * Declares a memberless interface, so implementations need supply nothing.
 */
package co.fentetia.atlas.auth.biometrics.presentation

interface BiometricEnrollmentNavigator
