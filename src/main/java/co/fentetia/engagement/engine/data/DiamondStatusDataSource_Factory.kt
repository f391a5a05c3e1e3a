/*
 * A Dagger factory that builds a DiamondStatusDataSource on each get call. It takes the API from a
 * delegate factory and constructs the three mappers directly.
 */
package co.fentetia.engagement.engine.data

import co.fentetia.engagement.engine.data.mappers.StatusBenefitsMapper
import co.fentetia.engagement.engine.data.mappers.UserDiamondStatusMapper
import co.fentetia.engagement.engine.data.mappers.UserDiamondWelcomeStatusMapper
import co.fentetia.engagement.engine.data.network.DiamondStatusApiDelegate_Factory
import dagger.internal.Factory

class DiamondStatusDataSource_Factory(
  private val apiDelegateFactory: DiamondStatusApiDelegate_Factory
) : Factory<DiamondStatusDataSource> {
  /**
   * Every call returns a new instance with fresh mappers. The API object is whatever
   * apiDelegateFactory.get() returns.
   */
  override fun `get`(): DiamondStatusDataSource = DiamondStatusDataSource(
      api = apiDelegateFactory.get(),
      userDiamondStatusMapper = UserDiamondStatusMapper(),
      statusBenefitsMapper = StatusBenefitsMapper(),
      welcomeStatusMapper = UserDiamondWelcomeStatusMapper(),
  )

  companion object {
    // Lets Java callers reach create as a static method on the class.
    @JvmStatic
    fun create(apiDelegateFactory: DiamondStatusApiDelegate_Factory):
        DiamondStatusDataSource_Factory = DiamondStatusDataSource_Factory(apiDelegateFactory)
  }
}
