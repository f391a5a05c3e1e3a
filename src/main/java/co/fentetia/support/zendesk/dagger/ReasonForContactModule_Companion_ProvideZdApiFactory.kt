/*
 * Generated factory that creates the ZdApi proxy from a Retrofit built by the injected factory.
 */
package co.fentetia.support.zendesk.dagger

import co.fentetia.support.zendesk.data.ZdApi

import dagger.internal.Factory

public class ReasonForContactModule_Companion_ProvideZdApiFactory(
  private val retrofit: ReasonForContactModule_Companion_ProvideRetrofitFactory,
) : Factory<ZdApi> {
  public override fun `get`(): ZdApi {
    // Each call first builds a new Retrofit.
    val retrofit2 = retrofit.`get`()
    val zdApi = retrofit2.create(ZdApi::class.java)
    return zdApi
  }

  public companion object
}
