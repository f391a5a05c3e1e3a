/*
 * Builds ChannelListUseCaseImpl instances and asks the repository factory for a repository on
 * every get call.
 */
package co.fentetia.atlas.tiab.cashout.domain.channel

import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl_Factory

import dagger.internal.Factory

class ChannelListUseCaseImpl_Factory(
    private val cashOutRepoFactory: CashOutRepoImpl_Factory,
) : Factory<ChannelListUseCaseImpl> {
    /**
     * Each call constructs a new use case instance.
     */
    override fun get(): ChannelListUseCaseImpl =
        ChannelListUseCaseImpl(
            cashOutRepo = cashOutRepoFactory.get(),
        )

    companion object
}
