package co.fentetia.atlas.auth.presentation.signup.mappers

/**
 * Adds no members to SignUpErrorMapper, so a separate implementation can be bound and injected
 * under its own type.
 */
interface SignUpErrorMapperV5 : SignUpErrorMapper
