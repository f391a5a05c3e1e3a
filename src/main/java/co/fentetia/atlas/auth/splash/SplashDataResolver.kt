/*
 * Bundles a string resolver and a typed resource resolver into one injectable holder.
 */
package co.fentetia.atlas.auth.splash

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.TypedResourceResolver

class SplashDataResolver(
    val stringResourceResolver: StringResourceResolver,
    val typedResourceResolver: TypedResourceResolver,
)
