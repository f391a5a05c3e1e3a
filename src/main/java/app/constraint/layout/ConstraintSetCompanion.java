package app.constraint.layout;

// class: ConstraintSetCompanion
// methods: 0
// static fields: 0
// fields: 0
public final class ConstraintSetCompanion {}
