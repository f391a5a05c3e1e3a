/*
 * Wraps a HelpCenterViewModelImpl_Factory as a HelpCenterViewModelFactory. create passes the
 * wrapper to e_2.a, and provideFactory later unwraps delegateFactory.
 */
package co.fentetia.atlas.home.learntab.helpcenter

import ss.e_2

class HelpCenterViewModelImpl_Factory_Impl(val delegateFactory: HelpCenterViewModelImpl_Factory) : HelpCenterViewModelFactory {

    companion object {
        @JvmStatic
        fun create(delegateFactory: HelpCenterViewModelImpl_Factory): e_2<*> {
            return e_2.a(HelpCenterViewModelImpl_Factory_Impl(delegateFactory))
        }
    }
}
