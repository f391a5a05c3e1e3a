/*
 * Anvil binds this class as the DrawableResourceResolver in both activity and fragment scopes; it
 * only keeps the Context it is built with.
 */
package co.fentetia.resourceresolver

import android.content.Context

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, DrawableResourceResolver::class)
@ContributesBinding(FragmentScope::class, DrawableResourceResolver::class)
class DrawableResourceResolverImpl(
    val context: Context
) : DrawableResourceResolver
