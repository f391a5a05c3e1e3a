/*
 * Supplier that holds one message and an index chosen at construction. Invoking it passes the
 * message to one of three static calls: 0 and 1 go to the manager, and anything else goes to the
 * manager base.
 */
package app.callbacks;

import app.functions.Supplier2;

import app.messages.InAppMessageData;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

public final class InAppMessageLookup implements Supplier2 {
    public final InAppMessageData message;

    public InAppMessageLookup(final InAppMessageData message, final int n) {
        this.index = n;
        this.message = message;
    }

        public final int index;

        @Override // app.functions.Supplier2
        public final Object invoke() {
            switch (this.index) {
                case 0:
                    return BrazeInAppMessageManager.F(this.message);
                case 1:
                    return BrazeInAppMessageManager.T(this.message);
                // Covers every index other than 0 and 1, for example 2 or -1.
                default:
                    return InAppMessageManagerBase.b(this.message);
            }
        }
    }
