/*
 * Factory that returns a fresh observer on each get call, with INSTANCE as one shared factory.
 */
package co.fentetia.atlas.auth.analytics

import inject.Factory

public class AmplitudeUserDataChangesObserverImpl_Factory : Factory<AmplitudeUserDataChangesObserverImpl> {
        public companion object {
                /**
                 * JvmField exposes INSTANCE to Java as a static field.
                 */
                @JvmField
                public val INSTANCE: AmplitudeUserDataChangesObserverImpl_Factory = AmplitudeUserDataChangesObserverImpl_Factory()
        }

        public override fun `get`(): AmplitudeUserDataChangesObserverImpl = AmplitudeUserDataChangesObserverImpl()
}
