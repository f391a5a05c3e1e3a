package tuple

/** Kotlin's Pair under the renamed name that the SDK's delayed-onboarding sync takes (first, second, built from two values). */
typealias Pair2<A, B> = Pair<A, B>
