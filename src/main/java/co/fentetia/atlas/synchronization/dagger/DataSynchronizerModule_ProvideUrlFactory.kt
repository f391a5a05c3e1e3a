/*
 * Builds the host and upload URL pair for the data handler, reading the upload path from a string
 * resource through the URL factory's context.
 */
package co.fentetia.atlas.synchronization.dagger

import co.fentetia.atlas.android.core.datahandler.DataHandlerUrlFactory_Factory
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.dss.upload.DataHandlerHostUrl
import dagger.internal.Factory
import mx.com.tala.R

class DataSynchronizerModule_ProvideUrlFactory(
    module: DataSynchronizerModule,
    val urlFactoryFactory: DataHandlerUrlFactory_Factory,
) : Factory<DataHandlerHostUrl> {

    override fun get(): DataHandlerHostUrl {
        val urlFactory = urlFactoryFactory.get()
        // Plain concatenation with no separator added: host A and resource B give AB.
        val uploadUrl = TalaBuildConfig.getHost() + urlFactory.context.getString(R.string.atlas_upload_files_url)
        val host = TalaBuildConfig.getHost()
        return DataHandlerHostUrl(uploadUrl, host)
    }

    companion object
}
