package co.fentetia.atlas.kyc.core.domain

/**
 * Declares no members, so it is usable only as a type.
 */
internal interface KycRepo
