package co.fentetia.atlas.android.core.simtools

/**
 * Has no members, so an implementer takes on no contract from this type.
 */
interface OtpListener
