package co.fentetia.global.switchover.checks

import appready.AppIsReadyViewModel

import co.fentetia.common.utilities.logger.logError
import co.fentetia.platform.Platform

/**
 * Validates that platform destruction is completed in a reasonable amount of time.
 * If the process is still alive after the timeout, an error is logged.
 */
class ProcessDestroyCheck {
	/**
	 * The thread always logs once the timeout passes, so the error only appears if the process
	 * outlives the timeout; destroying the process ends the thread first.
	 */
	fun scheduleDestroyCheck(targetPlatform: Platform) {
		Thread {
			Thread.sleep(AppIsReadyViewModel.timeoutMillis())
			logError(ProcessDestroyCheckException(targetPlatform))
		}.start()
	}

	/**
	 * The timeout is read again when the message is built, so it matches the sleep only while
	 * timeoutMillis() returns the same value.
	 */
	class ProcessDestroyCheckException(targetPlatform: Platform) : Exception("Failed to switch to ${targetPlatform.name}. Process was not destroyed in ${AppIsReadyViewModel.timeoutMillis()} ms")
}
