/*
 * Builds a category mapper around a fresh image URL mapper on each get() call.
 */
package co.fentetia.atlas.home.learntab.data.mappers

import ss.d_2

class BlogCategoryToTopTopicMapper_Factory(private val imageUrlMapperFactory: LearnImageUrlDataMapperImpl_Factory) :
    d_2<BlogCategoryToTopTopicMapper> {
  override fun get(): BlogCategoryToTopTopicMapper {
    // The cast widens the result to the interface type the constructor expects.
    val param1 = imageUrlMapperFactory.get() as LearnImageUrlDataMapper
    return BlogCategoryToTopTopicMapper(imageUrlMapper = param1)
  }

  companion object
}
