package ns

/** Dagger's SetFactory under the renamed name that the token senders' factories take (a provider of the bound set). */
typealias k_2<T> = dagger.internal.SetFactory<T>
