package app.constraint.layout;

// class: FlagHolder
// methods: 0
// static fields: 2
// fields: 0
public abstract class FlagHolder {
    public static final FlagHolderCompanion Companion = new FlagHolderCompanion();
    /**
     * Three flags, all false until some code sets them.
     */
    public static final boolean[] flags = new boolean[3];
}
