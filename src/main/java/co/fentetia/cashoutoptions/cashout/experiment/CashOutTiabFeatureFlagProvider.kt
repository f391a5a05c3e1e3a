package co.fentetia.cashoutoptions.cashout.experiment

/**
 * An abstraction for the Tiab feature switch
 */
public interface CashOutTiabFeatureFlagProvider {
    public fun isEnabled(): Boolean
}
