package co.fentetia.resourceresolver

import android.content.Context

import di.Provider2
import di.Provider3

class DrawableResourceResolverImpl_Factory(
    private val context: Provider3
) : Provider2 {
    override fun get(): DrawableResourceResolverImpl {
        // Each get() builds a new instance. A provider value that isn't a Context makes the cast
        // throw.
        return DrawableResourceResolverImpl(context.get() as Context)
    }

    companion object {
        @JvmStatic
        fun create(context: Provider3): DrawableResourceResolverImpl_Factory {
            return DrawableResourceResolverImpl_Factory(context)
        }
    }
}
