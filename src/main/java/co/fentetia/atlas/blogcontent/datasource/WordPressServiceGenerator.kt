package co.fentetia.atlas.blogcontent.datasource

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder

/**
 * Only holds its dependencies and declares no members of its own.
 */
class WordPressServiceGenerator(
  private val context: Context,
  private val servicesBuilder: ServicesBuilder
)
