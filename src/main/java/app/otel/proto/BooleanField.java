/*
 * Marshaler for one bool value field, sized once at construction as the tag size plus one byte.
 */
package app.otel.proto;

import fields.ValueFields;

import marshal.Serializer;
import marshal.SizedMarshaler;

public final class BooleanField extends SizedMarshaler {
   public final boolean value;
   @Override
   public void writeTo(Serializer writer) {
      writer.writeBool(ValueFields.BOOL, this.value);
   }

   public BooleanField(boolean value) {
      super(ValueFields.BOOL.tagSize + 1);
      this.value = value;
   }
}
