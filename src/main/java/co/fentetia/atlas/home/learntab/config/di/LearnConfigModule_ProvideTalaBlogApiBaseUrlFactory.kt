package co.fentetia.atlas.home.learntab.config.di

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import inject.Factory

class LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory(
    private val dataConfig: LearnConfigModule_ProvideLearnDataConfigFactory
) : Factory<String> {

    /**
     * Exposes the blog API base URL as a plain String binding: the host that the setting app.hostBlog names (the
     * app's server host when unset), as the app's other hosts by name, in place of the data config's named address.
     */
    override fun get(): String {
        return TalaBuildConfig.getConfigValue("hostBlog")
    }

    companion object
}
