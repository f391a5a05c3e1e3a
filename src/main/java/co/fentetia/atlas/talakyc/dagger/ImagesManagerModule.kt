/*
 * App-scope contribution whose image-manager provision is carried by
 * ImagesManagerModule_ProvideImagesManagerFactory.
 */
package co.fentetia.atlas.talakyc.dagger

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
abstract class ImagesManagerModule
