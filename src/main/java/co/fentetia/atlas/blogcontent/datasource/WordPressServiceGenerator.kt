package co.fentetia.atlas.blogcontent.datasource

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder

/**
 * Holds the context and the services builder with which BlogModule builds the WordPress API.
 */
class WordPressServiceGenerator(
  val context: Context,
  val servicesBuilder: ServicesBuilder
)
