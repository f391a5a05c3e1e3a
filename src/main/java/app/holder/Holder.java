/*
 * Interface exposing two constants: a companion object and a shared DefaultHolder instance.
 */
package app.holder;

public interface Holder {
    static final HolderCompanion Companion = HolderCompanion.INSTANCE;
    static final DefaultHolder INSTANCE = new DefaultHolder();
}
