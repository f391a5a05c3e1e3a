/*
 * Subclasses PointF without adding members, so it acts as a plain PointF.
 */
package co.fentetia.views.plot.interpolation

import android.graphics.PointF

class PointFWrapper : PointF()
