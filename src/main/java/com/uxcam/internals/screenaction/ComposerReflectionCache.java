/*
 * Looks up the private ref and composers fields of two Compose runtime composition-context classes
 * and makes them accessible. Each instance does this once and keeps both Field objects in final
 * fields for reuse.
 */
package com.uxcam.internals.screenaction;

import androidx.compose.runtime.ComposerImpl;

import java.lang.reflect.Field;

public final class ComposerReflectionCache {
    public final Class holderClass = ComposerImpl.CompositionContextHolder.class;
    public final Class implClass = ComposerImpl.CompositionContextImpl.class;
    public final Field refField;
    public final Field composersField;

    /**
     * Throws NoSuchFieldException if either field is absent from the runtime classes.
     */
    public ComposerReflectionCache() throws NoSuchFieldException {
        Field ref = ComposerImpl.CompositionContextHolder.class.getDeclaredField("ref");
        ref.setAccessible(true);
        this.refField = ref;
        Field composers = ComposerImpl.CompositionContextImpl.class.getDeclaredField("composers");
        composers.setAccessible(true);
        this.composersField = composers;
    }
}
