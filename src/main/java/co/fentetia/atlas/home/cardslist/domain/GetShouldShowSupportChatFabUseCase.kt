package co.fentetia.atlas.home.cardslist.domain

/**
 * Whether the support chat button may show on the home (it shows for a late product).
 */
interface GetShouldShowSupportChatFabUseCase {
    val shouldShowSupportChatFab: Boolean
}
