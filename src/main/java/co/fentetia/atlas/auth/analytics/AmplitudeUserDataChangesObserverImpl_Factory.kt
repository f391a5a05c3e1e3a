package co.fentetia.atlas.auth.analytics

import inject.Factory

public object AmplitudeUserDataChangesObserverImpl_Factory : Factory<AmplitudeUserDataChangesObserverImpl> {
        /**
         * The class has no state, so each get() just returns a fresh instance.
         */
        public override fun `get`(): AmplitudeUserDataChangesObserverImpl = AmplitudeUserDataChangesObserverImpl()
}
