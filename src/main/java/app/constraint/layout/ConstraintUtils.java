package app.constraint.layout;

// class: ConstraintUtils
// methods: 0
// static fields: 0
// fields: 0
public final class ConstraintUtils {}
