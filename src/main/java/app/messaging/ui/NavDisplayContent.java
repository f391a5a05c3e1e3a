/*
 * The composable body for one displayed nav entry. On each run it remembers an EntryEffect keyed
 * on the two sets, the entry key and the state holder, and attaches it as a disposable effect for
 * that key. It then wraps the entry in every distinct decorator and renders the result. Decorators
 * are applied last to first, so the first decorator in items ends up outermost.
 */
package app.messaging.ui;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.collection.ScatterSet;
import app.composition.ComposableLambdaFactory;
import app.runtime.ComposableSingletons;
import app.runtime.ComposeUtils;
import app.runtime.ComposerConstants;
import app.runtime.CompositionMarker;
import app.runtime.StateHolder;
import app.work.CollectionUtils;

public final class NavDisplayContent implements Function3 {

    /**
     * The unwrapped entry. It is never reassigned, so each render starts wrapping afresh from it.
     */
    public final NavEntry content;
    public final Object key;
    public final Set ids;
    public final List items;
    public final Set keys;
    public final StateHolder state;

    /**
     * Argument order differs from field order: the list comes fifth and the entry last.
     */
    public NavDisplayContent(Set set, Object obj, Set set2, StateHolder stateHolder, List list, NavEntry navEntry) {
        this.keys = set;
        this.key = obj;
        this.ids = set2;
        this.state = stateHolder;
        this.items = list;
        this.content = navEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // With changed 16, (16 & 17) equals 16, so the first argument is false and the group may
        // be skipped. With 17 or 0 the first argument is true and the body runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            CompositionMarker startMarker = ComposableSingletons.composableLambda;
            Set keys = this.keys;
            boolean keysChanged = composer.changedInstance(keys);
            Object key = this.key;
            boolean keyChanged = keysChanged | composer.changedInstance(key);
            Set ids = this.ids;
            boolean idsChanged = keyChanged | composer.changedInstance(ids);
            StateHolder state = this.state;
            // If any of the four inputs differs from the last composition, the remembered effect
            // is invalid. The sets and the key are compared by instance, and the state through
            // changed.
            boolean invalid = idsChanged | composer.changed(state);
            Object effect = composer.rememberedValue();
            remember: {
                // The cached effect is reused only when nothing changed and a value was stored
                // before. EMPTY marks a slot that was never filled.
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (effect != ComposerConstants.EMPTY) {
                        break remember;
                    }
                }
                effect = new EntryEffect(keys, key, ids, state);
                composer.updateRememberedValue(effect);
            }
            ComposeUtils.disposableEffect(key, (Function1) effect, composer);
            // Brackets the deduplication and wrapping in one replace group with a constant key.
            // The group is closed before rendering.
            composer.startReplaceGroup(358947325);
            List items = this.items;
            List distinct;
            // Drops duplicate decorators while keeping first occurrences in order, so [A, B, A]
            // becomes [A, B]. The ScatterSet path serves random-access lists, and
            // CollectionUtils.distinct handles the rest.
            if (items instanceof RandomAccess) {
                ScatterSet seen = new ScatterSet(items.size());
                ArrayList filtered = new ArrayList<>(items.size());
                distinct = filtered;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    Object it = items.get(i);
                    if (seen.add(it)) {
                        filtered.add(it);
                    }
                }
            } else {
                distinct = CollectionUtils.distinct(items);
            }
            boolean empty = distinct.isEmpty();
            NavEntry entry = this.content;
            if (!empty) {
                // Wrap the entry with each decorator, starting from the last one.
                ListIterator iterator = distinct.listIterator(distinct.size());
                while (iterator.hasPrevious()) {
                    ComposeEntry contentWrapper = (ComposeEntry) iterator.previous();
                    // Each pass nests the current entry inside a new NavEntry whose content is an
                    // EntryWrapperContent over that decorator. For [A, B], B wraps the entry first
                    // and A wraps that result, so A is outermost.
                    entry = new NavEntry(entry, ComposableLambdaFactory.create(-330823412, new EntryWrapperContent(0, contentWrapper, entry), composer));
                }
            }
            composer.endReplaceGroup();
            // Renders the outermost wrapper, or the bare entry when there are no decorators, with
            // 0 as changed.
            entry.renderContent(composer, 0);
            CompositionMarker endMarker = ComposableSingletons.composableLambda;
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
