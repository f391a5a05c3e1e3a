/*
 * Builds DrawableResourceResolverImpl objects, reading a Context from the supplied provider inside
 * each get call rather than at construction; create just wraps the constructor.
 */
package co.fentetia.resourceresolver

import android.content.Context

import di.Provider2

class DrawableResourceResolverImpl_Factory(
    private val context: Provider2<Context>
) : Provider2<DrawableResourceResolverImpl> {
    override fun get(): DrawableResourceResolverImpl {
        // Each get() builds a new instance.
        return DrawableResourceResolverImpl(context.get())
    }

    companion object {
        /**
         * JvmStatic lets Java callers call create on the class itself.
         */
        @JvmStatic
        fun create(context: Provider2<Context>): DrawableResourceResolverImpl_Factory {
            return DrawableResourceResolverImpl_Factory(context)
        }
    }
}
