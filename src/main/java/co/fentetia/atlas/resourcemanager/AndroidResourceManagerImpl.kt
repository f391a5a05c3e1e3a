package co.fentetia.atlas.resourcemanager

import android.content.Context

/**
 * Holds the Context it is given and adds no members to ResourceManager.
 */
class AndroidResourceManagerImpl constructor(
  private val context: Context,
) : ResourceManager
