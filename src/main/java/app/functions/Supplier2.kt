package app.functions

/** A no-argument function under a renamed name: a Kotlin [Function0]. */
interface Supplier2 : Function0<Any?>
