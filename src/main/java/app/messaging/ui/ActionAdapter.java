/*
 * A one-argument effect callback with two setups, chosen by the constructor. Mode 0 returns an
 * EntryDisposable built over an entry key, two key sets and two state holders. Mode 1 registers a
 * result contract under a string key, stores the registration in the launcher holder and returns a
 * disposer for that holder.
 */
package app.messaging.ui;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import app.contract.ResultContract;
import app.effects.DisposeAction;
import app.launch.LauncherHolder;
import app.registry.ResultRegistry;
import app.runtime.EffectScope;
import app.runtime.StateHolder;

public final class ActionAdapter implements Function1 {

    /**
     * The Set constructor gives 0 and the launcher constructor gives 1. invoke treats any value
     * other than 0 as mode 1.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final StateHolder state;
    public final Object third;
    public final Object fourth;

    /**
     * The fourth argument goes to state, and the last StateHolder goes to fourth. invoke later
     * passes fourth to EntryDisposable as its items.
     */
    public ActionAdapter(Object first, Set second, Set third, StateHolder state, StateHolder fourth) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.fourth = fourth;
    }

    public ActionAdapter(LauncherHolder holder, ResultRegistry registry, String string, ResultContract setter, StateHolder stateHolder) {
        this.mode = 1;
        this.first = holder;
        this.second = registry;
        this.third = string;
        this.fourth = setter;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Set keys = (Set) this.second;
                Set exclusions = (Set) this.third;
                StateHolder items = (StateHolder) this.fourth;
                EffectScope scope = (EffectScope) obj;
                // Builds a fresh disposable on each call. Nothing is removed until
                // EntryDisposable.dispose runs.
                return new EntryDisposable(this.first, keys, exclusions, this.state, items);
            default:
                LauncherHolder holder = (LauncherHolder) this.first;
                ResultRegistry registry = (ResultRegistry) this.second;
                String command = (String) this.third;
                ResultContract setter = (ResultContract) this.fourth;
                EffectScope scope2 = (EffectScope) obj;
                // Registration happens on every invoke, and its result replaces holder.result. The
                // callback object is built from 27 and state.
                holder.result = registry.register(command, setter, new com.telrofen.welcome_sdk.ui.camera.id_validation.base.i_2(27, this.state));
                // The returned DisposeAction of kind 3 holds the same holder whose result was just
                // set.
                return new DisposeAction(3, holder);
        }
    }
}
