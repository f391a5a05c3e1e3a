/*
 * App-scope contribution whose DAO provision lives in
 * ImagesStorageModule_Companion_ImageInfoDaoFactory.
 */
package co.fentetia.atlas.talakyc.dagger

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface ImagesStorageModule {

    companion object
}
