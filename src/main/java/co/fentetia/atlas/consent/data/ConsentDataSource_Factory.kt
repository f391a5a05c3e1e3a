/*
 * Dagger factory for ConsentDataSource: get() takes a ConsentNetworkApi from the provider on each
 * call and passes it to newInstance, so every get() builds a new instance.
 */
package co.fentetia.atlas.consent.data

import dagger.internal.Factory
import dagger.internal.Provider

public class ConsentDataSource_Factory(
  private val networkApiProvider: Provider<ConsentNetworkApi>,
) : Factory<ConsentDataSource> {
  override fun `get`(): ConsentDataSource = newInstance(networkApiProvider.get())

  public companion object {
    @JvmStatic
    public fun create(networkApiProvider: Provider<ConsentNetworkApi>): ConsentDataSource_Factory =
        ConsentDataSource_Factory(networkApiProvider)

    @JvmStatic
    public fun newInstance(networkApi: ConsentNetworkApi): ConsentDataSource =
        ConsentDataSource(networkApi)
  }
}
