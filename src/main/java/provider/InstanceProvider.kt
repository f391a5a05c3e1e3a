package provider

/** Dagger's [dagger.Lazy] under the name that the main screen's view model imports. */
typealias InstanceProvider<T> = dagger.Lazy<T>
