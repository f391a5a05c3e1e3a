/*
 * Implements DemoModeStatus without overriding anything, so only the interface's own default
 * behaviour applies.
 */
package co.fentetia.common.core.demo

import co.fentetia.demo.DemoModeStatus

class DisabledDemoModeStatus : DemoModeStatus
