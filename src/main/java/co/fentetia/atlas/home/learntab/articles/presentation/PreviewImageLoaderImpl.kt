/*
 * Supplies the injected Context as the app-wide PreviewImageLoader binding. The context is public
 * so the adapter can read dimension resources from it.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

import android.content.Context
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = PreviewImageLoader::class)
internal class PreviewImageLoaderImpl @Inject constructor(
    val context: Context,
) : PreviewImageLoader
