/*
 * An injectable class that has no members; constructing it does nothing.
 */
package co.fentetia.atlas.braze

import javax.inject.Inject

class GenderToAppboyMapper @Inject constructor() {
}
