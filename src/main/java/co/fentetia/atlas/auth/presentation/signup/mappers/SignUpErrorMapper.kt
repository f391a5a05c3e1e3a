/*
 * Contract for turning a sign-up failure, which may be null, into displayable text, or into null
 * when nothing applies.
 */
package co.fentetia.atlas.auth.presentation.signup.mappers

import co.fentetia.m3.theme.models.DisplayText

interface SignUpErrorMapper {
    fun map(throwable: Throwable?): DisplayText?
}
