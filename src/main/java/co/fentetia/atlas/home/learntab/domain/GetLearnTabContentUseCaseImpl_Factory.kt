/*
 * Builds a GetLearnTabContentUseCaseImpl on each get() by pulling a repository from the held
 * LearnTabRepoImpl_Factory, and newInstance only wraps that factory.
 */
package co.fentetia.atlas.home.learntab.domain

import co.fentetia.atlas.home.learntab.data.LearnTabRepoImpl_Factory
import ss.d_2

class GetLearnTabContentUseCaseImpl_Factory(
  private val repoFactory: LearnTabRepoImpl_Factory
) : d_2<GetLearnTabContentUseCaseImpl> {

    override fun get(): GetLearnTabContentUseCaseImpl {
        // Nothing is cached, so every call yields a new use case and asks the repo factory again.
        return GetLearnTabContentUseCaseImpl(repoFactory.get())
    }

    companion object {
        @JvmStatic
        fun newInstance(repoFactory: LearnTabRepoImpl_Factory): GetLearnTabContentUseCaseImpl_Factory {
            return GetLearnTabContentUseCaseImpl_Factory(repoFactory)
        }
    }
}
