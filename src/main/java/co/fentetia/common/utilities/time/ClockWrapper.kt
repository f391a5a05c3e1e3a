package co.fentetia.common.utilities.time

/** The wall clock ([SystemClockWrapper]) under the name that the SafetyNet interactor and workers take. */
typealias ClockWrapper = SystemClockWrapper
