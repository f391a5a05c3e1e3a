/*
 * Chooses the GlobalConfigs bundle for the current country, which every other config factory here
 * reads from; get() asks the country provider each time and hands the answer to forCountry, which
 * holds the fixed mapping.
 */
package co.fentetia.configs

import co.fentetia.atlas.config.Country
import ls.b_2
import ns.d_2
import ns.e_2

class GlobalConfigModule_ProvideGlobalConfigFactory(
    private val countryProvider: e_2<Country>
) : d_2<GlobalConfigs> {
    override fun get(): GlobalConfigs {
        return forCountry(countryProvider.get())
    }

    companion object {
        fun forCountry(country: Country): GlobalConfigs {
            // One branch per country; for example, Country.KE yields GlobalConfigs.FOURTH. The
            // when is used as a value and has no else, so every Country needs a branch for this to
            // compile.
            val configs: GlobalConfigs = when (country) {
                Country.DO -> GlobalConfigs.FIRST
                Country.GT -> GlobalConfigs.SECOND
                Country.IN -> GlobalConfigs.THIRD
                Country.KE -> GlobalConfigs.FOURTH
                Country.MX -> GlobalConfigs.FIFTH
                Country.PA -> GlobalConfigs.SIXTH
                Country.PH -> GlobalConfigs.SEVENTH
                Country.VN -> GlobalConfigs.EIGHTH
            }
            b_2.m(configs, "Cannot return null from a non-@Nullable @Provides method")
            return configs
        }
    }
}
