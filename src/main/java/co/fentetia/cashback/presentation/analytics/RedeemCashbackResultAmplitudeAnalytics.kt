package co.fentetia.cashback.presentation.analytics

/**
 * This declares no members, so implementing it adds no obligations.
 */
interface RedeemCashbackResultAmplitudeAnalytics
