package co.fentetia.atlas.userprofile.presentation

/**
 * Declares no members; implementing it adds only the type, no behaviour.
 */
interface ProfileUpdateEventHandler
