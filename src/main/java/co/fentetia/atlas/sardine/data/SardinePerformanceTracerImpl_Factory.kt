/*
 * Stateless factory: INSTANCE is one shared object, and each get() constructs a fresh
 * SardinePerformanceTracerImpl.
 */
package co.fentetia.atlas.sardine.data

import ns.Factory

class SardinePerformanceTracerImpl_Factory : Factory<SardinePerformanceTracerImpl> {
  override fun get(): SardinePerformanceTracerImpl = SardinePerformanceTracerImpl()

  companion object {
    @JvmField
    val INSTANCE: SardinePerformanceTracerImpl_Factory = SardinePerformanceTracerImpl_Factory()
  }
}
