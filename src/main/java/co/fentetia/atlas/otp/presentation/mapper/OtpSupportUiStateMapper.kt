/*
 * Declares an empty internal interface, the type under which the mapper implementation is bound.
 */
package co.fentetia.atlas.otp.presentation.mapper

internal interface OtpSupportUiStateMapper
