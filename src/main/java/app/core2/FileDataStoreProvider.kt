/*
 * Provides a data store backed by a caller-named file, creating the store on first request or
 * reusing it afterward.
 */
package app.core2

import android.content.Context
import com.braze.storage.DataStoreProvider
import persistence.KeyValueStore

internal class FileDataStoreProvider constructor(
    context: Context,
    private val fileName: String
) : DataStoreProvider(context) {

    override fun getDataStore(): KeyValueStore = this.createOrGetDataStore()

    override fun getDataStoreFileName(): String = this.fileName

}
