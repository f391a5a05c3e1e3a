/*
 * Wraps the image URL mapper that LearnTabRepoImpl casts and reads for each category.
 */
package co.fentetia.atlas.home.learntab.data.mappers

import javax.inject.Inject

class BlogCategoryToTopTopicMapper @Inject constructor(
  val imageUrlMapper: LearnImageUrlDataMapper,
)
