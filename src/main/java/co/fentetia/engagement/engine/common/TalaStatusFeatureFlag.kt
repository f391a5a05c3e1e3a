/*
 * Exposes an injectable flag whose isEnabled value is always true.
 */
package co.fentetia.engagement.engine.common

import javax.inject.Inject

class TalaStatusFeatureFlag @Inject constructor() {
    val isEnabled: Boolean = true
}
