/*
 * Creates a LearnImageUrlDataMapperImpl on each get() call. It reads the base URL and the url type
 * from their provider factories and casts them to the constructor's types.
 */
package co.fentetia.atlas.home.learntab.data.mappers

import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideLearnImageUrlTypeFactory
import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory
import co.fentetia.atlas.home.learntab.presentation.config.LearnImageUrlType

import ss.d_2
import ss.i_2

class LearnImageUrlDataMapperImpl_Factory(
  baseUrlProvider: LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory,
  private val urlTypeProvider: LearnConfigModule_ProvideLearnImageUrlTypeFactory
) : d_2<LearnImageUrlDataMapperImpl> {
  /**
   * The base URL provider is stored under a star-projected type, so its result must be cast to
   * String, and a non-String value throws ClassCastException.
   */
  private val baseUrlProvider: i_2<*> = baseUrlProvider

  override fun get(): LearnImageUrlDataMapperImpl {
    val param1 = baseUrlProvider.get() as String
    val param2 = urlTypeProvider.get() as LearnImageUrlType
    return LearnImageUrlDataMapperImpl(baseUrl = param1, urlType = param2)
  }

  companion object
}
