/*
 * Dagger factory building SplashDataResolver: get() pulls a value from each held provider or
 * factory, then passes both to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.auth.splash

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.TypedResourceResolver
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The typed resolver comes from its concrete generated factory rather than a generic Provider.
 */
public class SplashDataResolver_Factory(
    private val stringResourceResolver: Provider<StringResourceResolver>,
    private val typedResourceResolver: TypedResourceResolver_Factory,
) : Factory<SplashDataResolver> {
    /**
     * Each call asks both sources again, so no instance is cached in this class.
     */
    public override fun `get`(): SplashDataResolver =
        newInstance(stringResourceResolver.get(), typedResourceResolver.get())

    public companion object {
        @JvmStatic
        public fun create(stringResourceResolver: Provider<StringResourceResolver>,
                typedResourceResolver: TypedResourceResolver_Factory): SplashDataResolver_Factory =
            SplashDataResolver_Factory(stringResourceResolver, typedResourceResolver)

        // Builds the resolver straight from ready instances, with no providers involved.
        @JvmStatic
        public fun newInstance(stringResourceResolver: StringResourceResolver,
                typedResourceResolver: TypedResourceResolver): SplashDataResolver =
            SplashDataResolver(stringResourceResolver, typedResourceResolver)
    }
}
