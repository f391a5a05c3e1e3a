/*
 * Carries one numeric user id as a data holder compared by value.
 */
package co.fentetia.atlas.auth.domain.model

data class RegisterUserData(
    val userId: Long
)
