package analytics

import com.fentetia.deeplinking.analytics.DeeplinkAnalyticsBlock

/** The deep links' Amplitude analytics: the deeplink_clicked event with its uri ([DeeplinkAnalyticsBlock]). */
class DeepLinkAnalytics : AmplitudeAnalytics(DeeplinkAnalyticsBlock)
