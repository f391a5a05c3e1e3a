package di

import javax.inject.Provider

/** A finished map of view model providers, keyed by view model class. */
class MapHolder(val value: Map<Class<*>, Provider<*>>)
