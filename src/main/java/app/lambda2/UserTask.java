/*
 * Performs one of three user-scoped actions. Which one is fixed by the constructor, since the
 * three constructors differ only in where the BrazeContext argument sits. Case 0 stores a single
 * card's JSON for a user and publishes a state change. Case 1 passes both strings to x. Case 2
 * validates both strings, asks q1_2.g to build n9_2 data from them, and then either queues that
 * data per Android context or hands it to t.
 */
package app.lambda2;

import app.dispatch2.StringUtils2;

import app.core2.ba_2;
import app.core2.f4_2;
import app.core2.g8_2;
import app.core2.n9_2;
import app.core2.q1_2;
import app.core2.xh_2;

import com.braze.support.BrazeLogger;

import eventlogs.EventLogMessage;

import events.StateChangeEvent;

import kotlin.Unit;

import logging.BrazeLogWriter;
import logging.CredentialBlob;
import logging.ValidationLogMessage;

public final class UserTask implements functions.Supplier2 {
    public final int caseIndex;
    public final BrazeContext brazeContext;
    public final String first;
    public final String second;

    /**
     * Putting the context first selects case 1.
     */
    public UserTask(BrazeContext brazeContext, String first, String second) {
        this.caseIndex = 1;
        this.brazeContext = brazeContext;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // A blank card JSON is only logged at warning level, through LogMessageSupplier
                // case 2 with the arguments swapped so the user id comes first, and nothing is
                // stored.
                if (StringUtils2.isBlank(first)) {
                    BrazeLogWriter.log(brazeContext, BrazeLogger.Priority.W, null, false, new LogMessageSupplier(
                            second, first, 2), 6);
                } else {
                    // The card is stored under the user id first, and only then is a state-change
                    // event with a null timestamp published.
                    f4_2 card = new f4_2(first);
                    ((xh_2) brazeContext.dependencies()).y.a(card, second);
                    ba_2 iResponse = brazeContext.eventPublisher;
                    StateChangeEvent event = ((xh_2) brazeContext.dependencies()).y.a(true, null);
                    ((g8_2) iResponse).b(event, StateChangeEvent.class);
                }
                return Unit.INSTANCE;
            case 1:
                ((xh_2) brazeContext.dependencies()).x.a(first, second);
                return Unit.INSTANCE;
            default:
                // validator serves only as the log target for the two validation warnings below.
                CredentialBlob validator = CredentialBlob.INSTANCE;
                // Both strings must be non-null and non-blank, and each null check runs before
                // isBlank. For example, ("GET", "") logs validation message 8 and then event
                // message 24, and (null, "x") logs 9 and then 24.
                if (first != null && !StringUtils2.isBlank(first)) {
                    if (second != null && !StringUtils2.isBlank(second)) {
                        n9_2 headerData = q1_2.g.o(first, second);
                        // A null result from q1_2.g.o is dropped and the case returns without
                        // logging either warning.
                        if (headerData != null) {
                            // While isDeferred() is true, the data is queued for the Android
                            // context instead of going to t.
                            if (BrazeContext.Companion.isDeferred()) {
                                BrazeLogWriter.log(brazeContext, null, null, false, new EventLogMessage(25), 7);
                                EventQueues.forContext(brazeContext.context).enqueue(headerData);
                            } else {
                                ((xh_2) brazeContext.dependencies()).t.a(headerData);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    BrazeLogWriter.log(validator, BrazeLogger.Priority.W, null, false, new ValidationLogMessage(8), 6);
                } else {
                    BrazeLogWriter.log(validator, BrazeLogger.Priority.W, null, false, new ValidationLogMessage(9), 6);
                }
                BrazeLogWriter.log(brazeContext, BrazeLogger.Priority.W, null, false, new EventLogMessage(24), 6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Putting the context second selects case 0, with cardJson in first and userId in second.
     */
    public UserTask(String cardJson, BrazeContext brazeContext, String userId) {
        this.caseIndex = 0;
        this.first = cardJson;
        this.brazeContext = brazeContext;
        this.second = userId;
    }

    /**
     * Putting the context last selects case 2.
     */
    public UserTask(String method, String uri, BrazeContext brazeContext) {
        this.caseIndex = 2;
        this.first = method;
        this.second = uri;
        this.brazeContext = brazeContext;
    }
}
