package co.fentetia.views.resourceresolver

import android.content.Context

/**
 * Holds a Context and exposes no members.
 */
class TypedResourceResolver(private val context: Context)
