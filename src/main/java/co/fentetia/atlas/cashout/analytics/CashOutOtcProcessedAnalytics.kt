package co.fentetia.atlas.cashout.analytics

/**
 * A marker with no members, used as the binding type.
 */
public interface CashOutOtcProcessedAnalytics
