/*
 * Declares a type with no members, implemented by SimAvailabilityCheckerImpl.
 */
package co.fentetia.atlas.otp.domain

interface SimAvailabilityChecker
