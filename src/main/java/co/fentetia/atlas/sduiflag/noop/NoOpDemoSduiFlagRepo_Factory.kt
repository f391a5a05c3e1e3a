/*
 * Creates a new NoOpDemoSduiFlagRepo on each get call.
 */
package co.fentetia.atlas.sduiflag.noop

import ns.d_2

object NoOpDemoSduiFlagRepo_Factory : d_2<NoOpDemoSduiFlagRepo> {
    override fun get() = NoOpDemoSduiFlagRepo()
}
