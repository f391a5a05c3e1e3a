package logging

/** Timber under the renamed name that the SDK's camera and capture code log through. */
typealias Logger3 = timber.log.Timber
