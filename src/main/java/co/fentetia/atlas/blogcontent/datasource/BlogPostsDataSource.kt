package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.blogcontent.datasource.models.BlogPost

/**
 * Each value is a whole list, so an empty list is a valid result.
 */
abstract class BlogPostsDataSource : RxDataSourceAtlas()
