/*
 * Marshaler for one double value field, sized once at construction as the tag size plus eight
 * fixed bytes.
 */
package app.otel.proto;

import fields.ValueFields;

import marshal.Serializer;
import marshal.SizedMarshaler;

public final class DoubleField extends SizedMarshaler {
   public final double value;
   @Override
   public void writeTo(Serializer writer) {
      writer.writeDouble(ValueFields.DOUBLE, this.value);
   }

   public DoubleField(double value) {
      super(ValueFields.DOUBLE.tagSize + 8);
      this.value = value;
   }
}
