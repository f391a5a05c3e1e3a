package co.fentetia.atlas.topup.data.repository

/**
 * Declares no members, so implementers owe it nothing.
 */
internal interface TopUpSelectPhoneRepository
