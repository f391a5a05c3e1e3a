/*
 * Stateless singleton factory whose get() simply constructs a new ChannelDataExtractorImpl each
 * time.
 */
package co.fentetia.atlas.tiab.cashin.data

import dagger.internal.Factory

public object ChannelDataExtractorImpl_Factory : Factory<ChannelDataExtractorImpl> {
  override fun `get`(): ChannelDataExtractorImpl = newInstance()

  @JvmStatic
  fun newInstance(): ChannelDataExtractorImpl = ChannelDataExtractorImpl()
}
