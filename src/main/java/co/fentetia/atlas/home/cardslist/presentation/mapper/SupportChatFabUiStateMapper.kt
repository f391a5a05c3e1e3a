package co.fentetia.atlas.home.cardslist.presentation.mapper

/**
 * Declares no members, so map can only be called through SupportChatFabUiStateMapperImpl.
 */
internal interface SupportChatFabUiStateMapper
