/*
 * An Observer that forwards each change to a target chosen by mode. Mode 0 passes a zipcode
 * request result to the UI builder and mode 1 passes an attachment count to an InputBox. Mode 2
 * fans a state snapshot out to a holder's observers, mode 3 passes the raw value to a result
 * handler, and any higher mode stores it in a value holder.
 */
package co.fentetia.atlas.survey.uibuilder;

import androidx.lifecycle.Observer;

import co.fentetia.common.core.data.network.RequestResult;

import handlers.ResultHandler;

import holder.ValueHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.adapter.TaggedHolder;

import state.StateSnapshot;

import tasks.NotifyTask;

import zendesk.classic.messaging.ui.InputBox;

public final class LambdaAdapter implements Observer {
    public final int mode;
    public final Object target;

    public LambdaAdapter(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ((QuestionsUiBuilderImpl) this.target).onZipcodeResult((RequestResult) obj);
                return;
            case 1:
                ((InputBox) this.target).setAttachmentsCount((Integer) obj);
                return;
            case 2:
                TaggedHolder taggedHolder = (TaggedHolder) this.target;
                StateSnapshot snapshot = (StateSnapshot) obj;
                HashMap hashMap;
                // Copy under the lock so each executor is notified outside of it.
                synchronized ((HashMap) taggedHolder.observers) {
                    hashMap = new HashMap<>((HashMap) taggedHolder.observers);
                }
                // Each observer entry is handed to its own executor as a NotifyTask that carries
                // that entry and the snapshot.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    ((Executor) entry.getValue()).execute(new NotifyTask(8, entry, snapshot));
                }
                return;
            case 3:
                ((ResultHandler) this.target).invoke(obj);
                return;
            // Any mode above 3 ends up here, and the target must be a ValueHolder.
            default:
                ((ValueHolder) this.target).setValue(obj);
                return;
        }
    }
}
