/*
 * Declares OtpActivityModule as an interface with no members to implement.
 */
package co.fentetia.atlas.otp.dagger

interface OtpActivityModule
