package co.fentetia.atlas.home.cardslist.domain

/**
 * Declares no members. The flag lives only in the implementation.
 */
interface GetShouldShowSupportChatFabUseCase
