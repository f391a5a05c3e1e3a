package co.fentetia.navigation

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@ContributesBinding(AppScope::class)
@Singleton
internal class RealNavigationBus @Inject constructor() : NavigationBus {

  /**
   * One holder per Navigation value, created on the first send or observe.
   */
  private val channelHolders = ConcurrentHashMap<Navigation, ChannelHolder>()

  override suspend fun send(navigation: Navigation) {
    // Every send waits 800 ms before delivery, even the first.
    delay(800)
    // Channel() is a rendezvous channel, so send suspends until an observer receives.
    holderFor(navigation).channel.send(navigation)
  }

  override fun observe(navigation: Navigation): Flow<Navigation> {
    return holderFor(navigation).flow
  }

  private fun holderFor(navigation: Navigation): ChannelHolder {
    // Racing first calls may each build a holder, but only one is stored and returned to all.
    return channelHolders.getOrPut(navigation) { ChannelHolder(Channel()) }
  }

  /**
   * A [Channel] and it's derived [Flow]. We hold both so that we can work with the [Channel] but
   * only pass the [Flow] around.
   */
  private data class ChannelHolder(
    val channel: Channel<Navigation>,
  ) {
    /**
     * With several collectors, each event reaches only one of them.
     */
    val flow: Flow<Navigation> = channel.receiveAsFlow()
  }
}
