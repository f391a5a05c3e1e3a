package co.fentetia.views.resourceresolver

import android.content.Context

/**
 * Holds the Context through which typed resources (arrays of images) are read.
 */
class TypedResourceResolver(val context: Context)
