package co.fentetia.atlas.home.learntab.data.mappers

import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule
import co.fentetia.atlas.home.learntab.presentation.config.LearnImageUrlType
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Named

/**
 * Icon image URLs for each blog category
 */
@ContributesBinding(boundType = LearnImageUrlDataMapper::class, scope = ActivityScope::class)
class LearnImageUrlDataMapperImpl @Inject constructor(
  @Named(LearnConfigModule.TALA_BLOG_API_BASE_URL_STRING)
  val baseUrl: String,
  val urlType: LearnImageUrlType
) :
  LearnImageUrlDataMapper {
  //UrlType will be the field that'll determine to use the FixedUrl or DynamicUrl

  //In case of a FixedUrl, BaseUrl must be ignored

  internal val dynamicUrls = mapOf(
    84 to "/wp-content/uploads/sites/4/2021/06/ic_loans.png",
    87 to "/wp-content/uploads/sites/4/2021/06/ic_savings.png",
    88 to "/wp-content/uploads/sites/4/2021/06/ic_investments.png",
    108 to "/wp-content/uploads/sites/4/2021/06/ic_common_instant_orange.png"
  )

  /**
   * Keys do not overlap the dynamic keys, so the category ids must match the table chosen by
   * urlType. Each value is a complete URL.
   */
  internal val fixedUrls = mapOf(
    78 to "https://cdn.example/ph/ic/ic-loans.png",
    76 to "https://cdn.example/ph/ic/ic-savings.png",
    77 to "https://cdn.example/ph/ic/ic-business.png",
    81 to "https://cdn.example/ph/ic/ic-general.png"
  )

}
