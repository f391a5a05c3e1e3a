package co.fentetia.atlas.userprofile.domain

interface GetUserNameUseCase {

    /** The user's full name (first, last and maternal last names), or null when it can't be had. */
    suspend fun getUserName(strategy: Strategy): String?

    /**
     * Chooses between fetching the name remotely and reading local storage first.
     */
    enum class Strategy {
        GET_FROM_SERVER,
        GET_PRIORITIZING_LOCAL_STORAGE,
    }
}
