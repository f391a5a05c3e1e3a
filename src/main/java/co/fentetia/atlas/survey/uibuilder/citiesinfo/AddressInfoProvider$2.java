/*
 * Runs on the requester's handler and empties the pending listener queue. Each listener is called
 * with the shared instance only when its cities map is set, and every listener is removed either
 * way.
 */
package co.fentetia.atlas.survey.uibuilder.citiesinfo;

import java.util.Iterator;

class AddressInfoProvider$2 implements Runnable {
    public AddressInfoProvider$2() {
    }

    @Override
    public final void run() {
        Iterator iterator = AddressInfoProvider.pendingListeners.iterator();
        while (iterator.hasNext()) {
            AddressInfoProvider.OnInstanceReadyListener listener = (AddressInfoProvider.OnInstanceReadyListener) iterator.next();
            AddressInfoProvider provider = AddressInfoProvider.instance;
            if (provider.citiesByRegion != null) {
                listener.onInstanceReady(provider);
            }
            iterator.remove();
        }
    }
}
