package co.fentetia.atlas.tiab.cashout.domain.channel

/**
 * Declares no members; ChannelListUseCaseImpl is its only implementation bound here.
 */
interface ChannelListUseCase {
    // UseCase interface for fetching channel list
}
