package co.fentetia.atlas.resourcemanager

import android.content.Context

/**
 * Reads the resources through the Context it is given.
 */
class AndroidResourceManagerImpl constructor(
  private val context: Context,
) : ResourceManager {
  override fun getString(id: Int): String = context.getString(id)
}
