package co.fentetia.ptp.analytics

interface CreatePtpAmplitudeAnalytics
