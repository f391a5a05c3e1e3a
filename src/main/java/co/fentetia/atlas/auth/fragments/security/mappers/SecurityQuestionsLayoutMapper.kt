package co.fentetia.atlas.auth.fragments.security.mappers

/**
 * Declares no members, so a caller holding only this type can call nothing on it.
 */
interface SecurityQuestionsLayoutMapper
