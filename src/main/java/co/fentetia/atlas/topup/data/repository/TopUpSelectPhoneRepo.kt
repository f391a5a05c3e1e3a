package co.fentetia.atlas.topup.data.repository

/**
 * Declares no members, so it exposes nothing to callers.
 */
interface TopUpSelectPhoneRepo
