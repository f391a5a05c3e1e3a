package l

/** Dagger's [dagger.Lazy] under the renamed name that the older presenters take it by. */
typealias a<T> = dagger.Lazy<T>
