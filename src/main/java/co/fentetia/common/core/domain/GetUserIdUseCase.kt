package co.fentetia.common.core.domain

/**
 * The signed-in user's id, or null when there is none.
 */
interface GetUserIdUseCase {
    fun getUserId(): Long?
}
