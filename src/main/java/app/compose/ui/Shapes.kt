/*
 * Three corner shapes: small and medium default to create(4), large to create(0).
 */
package app.compose.ui

import shape.CornerShape
import shape.ShapeFactory

data class Shapes(
  val small: CornerShape = ShapeFactory.create(4),
  val medium: CornerShape = ShapeFactory.create(4),
  val large : CornerShape = ShapeFactory.create(0)
)
