/*
 * Binds ImageUtilsWrapper in the activity scope to an implementation that only keeps the injected
 * Context as a public property.
 */
package co.fentetia.atlas.android.core.utilities

import android.content.Context
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@Suppress("RedundantVisibilityModifier")
@ContributesBinding(ActivityScope::class)
class ImageUtilsWrapperImpl @Inject constructor(
    val context: Context
) : ImageUtilsWrapper
