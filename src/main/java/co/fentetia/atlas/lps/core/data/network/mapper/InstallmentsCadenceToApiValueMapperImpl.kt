package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class InstallmentsCadenceToApiValueMapperImpl : InstallmentsCadenceToApiValueMapper {
    /**
     * The `when` is exhaustive with no `else` branch, so a new [InstallmentsCadence] value
     * needs its own API mapping here before it compiles.
     */
    override fun toApiValue(cadence: InstallmentsCadence): String = when (cadence) {
        InstallmentsCadence.WEEKLY -> "WEEKLY"
        // Biweekly cadences go out as BIWEEKLY_14 and BIWEEKLY_15, which CadencePreviewMapper
        // reads as variants under type BIWEEKLY, not as types.
        InstallmentsCadence.BIWEEKLY_14 -> "BIWEEKLY_14"
        InstallmentsCadence.BIWEEKLY_15 -> "BIWEEKLY_15"
        InstallmentsCadence.MONTHLY -> "MONTHLY"
        InstallmentsCadence.PAY_ALL_AT_ONCE -> "PAY_ALL_AT_ONCE"
    }
}
