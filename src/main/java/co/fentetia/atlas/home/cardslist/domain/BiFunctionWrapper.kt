/*
 * Adapts a two-argument Kotlin function to c_2, casting each result to a type picked by kind, and
 * can add the function to m_2.h.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.LoanCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.loans.core.loans.data.models.LoanResponseDataMapperInput

import xy.c_2

import z3.m_2

@Suppress("ktlint:standard:class-naming")
class BiFunctionWrapper(
  private val `function`: Function2<Any?, Any?, Any?>,
  private val `kind`: Int,
) : c_2 {
  /**
   * A null or mismatched result throws here instead of returning; any kind other than 0 or 1 uses
   * the last cast.
   */
  override fun apply(p0: Any, p1: Any): Any? = when(kind) {
      0 -> function.invoke(p0, p1) as LoanCardModel
      1 -> function.invoke(p0, p1) as MainProductCardModel
      else -> function.invoke(p0, p1) as LoanResponseDataMapperInput
  }

  fun register() {
    // The read and reassignment of m_2.h happen under one lock on m_2.c, so concurrent register
    // calls can't interleave between them.
    synchronized(m_2.c) {
      m_2.h = m_2.h + function
    }
  }
}
