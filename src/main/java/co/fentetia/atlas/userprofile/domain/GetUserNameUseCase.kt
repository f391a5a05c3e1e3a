package co.fentetia.atlas.userprofile.domain

interface GetUserNameUseCase {

    /**
     * Chooses between fetching the name remotely and reading local storage first.
     */
    enum class Strategy {
        GET_FROM_SERVER,
        GET_PRIORITIZING_LOCAL_STORAGE,
    }
}
