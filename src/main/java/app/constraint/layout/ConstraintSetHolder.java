package app.constraint.layout;

// class: ConstraintSetHolder
// methods: 0
// static fields: 1
// fields: 0
public abstract class ConstraintSetHolder {
    /**
     * One companion instance, created when this class is first initialised.
     */
    public static final ConstraintSetHolderCompanion Companion = new ConstraintSetHolderCompanion();
}
