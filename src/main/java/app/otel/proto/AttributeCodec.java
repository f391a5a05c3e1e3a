/*
 * Encodes attribute values as protobuf fields, and each shared instance handles one mode. Mode 0
 * writes a typed list as repeated array values. Mode 1 writes one value chosen by a
 * TypedAttributeKey's type. Mode 2 writes a key plus a nested mode 1 value. Mode 3, and any other
 * mode number, handles ExtendedKey values, including nested attribute sets. The instances call
 * each other: mode 2 nests ATTRIBUTE_VALUE, and modes 1 and 3 nest ARRAY_VALUES. sizeOf must run
 * over the same data before writeTo, because nested sets reserve their body sizes in the
 * MarshalContext, and writeTo reads them back with nextSize. Every switch throws
 * IllegalArgumentException on a type ordinal it does not list.
 */
package app.otel.proto;

import attributes.AttributeSet;

import common.TypedAttributeKey;

import extended.ExtendedKey;

import fields.ArrayValueFields;
import fields.KeyValueFields;
import fields.KeyValueListFields;
import fields.ValueFields;

import io.opentelemetry.api.common.AttributeType;

import j$.util.Objects;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import marshal.CodedSizes;
import marshal.FieldInfo;
import marshal.FieldSizes;
import marshal.MarshalContext;
import marshal.PairMarshaler;
import marshal.Serializer;
import marshal.SizeUtil;

import values.AnyValue;

public final class AttributeCodec implements PairMarshaler {
   /**
    * Mode 0: item is an AttributeType and value is the List of elements.
    */
   public static final AttributeCodec ARRAY_VALUES = new AttributeCodec(0);
   /**
    * Mode 1: item is a TypedAttributeKey and value is its single value.
    */
   public static final AttributeCodec ATTRIBUTE_VALUE = new AttributeCodec(1);
   /**
    * Mode 2: item is a TypedAttributeKey, written as a whole key/value message.
    */
   public static final AttributeCodec KEY_VALUE = new AttributeCodec(2);
   /**
    * Mode 3: item is an ExtendedKey, whose type has two more ordinals than mode 1 handles.
    */
   public static final AttributeCodec EXTENDED_ATTRIBUTE_VALUE = new AttributeCodec(3);
   public final int mode;

   public AttributeCodec(int mode) {
      this.mode = mode;
   }

   /**
    * Casts item and value according to the mode. A pair of the wrong classes fails with
    * ClassCastException before anything is written for that branch.
    */
   @Override
   public void writeTo(Serializer writer, Object item, Object value, MarshalContext context) throws IOException {
      switch (this.mode) {
         case 0: {
            AttributeType type = (AttributeType) item;
            List list = (List) value;
            int ordinal = type.ordinal();
            // Only the array ordinals 4 to 7 are accepted, each mapped to an element codec: 4 to
            // STRING, 5 to BOOLEAN, 6 to LONG, 7 to DOUBLE. For example, ordinal 6 writes each
            // list element as an int64 through AttributeValueCodec.LONG.
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal != 6) {
                     if (ordinal != 7) {
                        throw new IllegalArgumentException("Unsupported attribute type.");
                     }
                     writer.writeRepeatedMessage(ArrayValueFields.VALUES, list, AttributeValueCodec.DOUBLE, context);
                  } else {
                     writer.writeRepeatedMessage(ArrayValueFields.VALUES, list, AttributeValueCodec.LONG, context);
                  }
               } else {
                  writer.writeRepeatedMessage(ArrayValueFields.VALUES, list, AttributeValueCodec.BOOLEAN, context);
               }
            } else {
               writer.writeRepeatedMessage(ArrayValueFields.VALUES, list, AttributeValueCodec.STRING, context);
            }
            return;
         }
         case 1: {
            // The key's declared type, not the runtime class of value, picks the encoding. The
            // value must match that type, or the cast fails: ordinal 2 needs a Long.
            AttributeType type = ((TypedAttributeKey) item).type;
            switch (type.ordinal()) {
               case 0:
                  writer.writeString(ValueFields.STRING, (String) value, context);
                  break;
               case 1:
                  writer.writeBool(ValueFields.BOOL, (Boolean) value);
                  break;
               case 2:
                  writer.writeInt64(ValueFields.INT64, (Long) value);
                  break;
               case 3:
                  writer.writeDouble(ValueFields.DOUBLE, (Double) value);
                  break;
               case 4:
               case 5:
               case 6:
               case 7:
                  // The type itself is passed as the item so that ARRAY_VALUES (mode 0) can choose
                  // the element codec.
                  writer.writeMessagePair(ValueFields.ARRAY, type, (List) value, ARRAY_VALUES, context);
                  break;
               case 8:
                  // Ordinal 8 writes the AnyValue's own fields straight into this message, without
                  // another wrapper.
                  AttributeValueCodec.ANY_VALUE.writeValue(writer, (AnyValue) value, context);
                  break;
               default:
                  throw new IllegalArgumentException("Unsupported attribute type.");
            }
            return;
         }
         case 2: {
            TypedAttributeKey attributeKey = (TypedAttributeKey) item;
            // an empty key is left out
            if (!attributeKey.name.isEmpty()) {
               // the UTF-8 form of the name is cached on the key
               byte[] nameUtf8 = attributeKey.nameUtf8;
               if (nameUtf8 == null) {
                  nameUtf8 = attributeKey.name.getBytes(StandardCharsets.UTF_8);
                  attributeKey.nameUtf8 = nameUtf8;
               }
               writer.writeUtf8(KeyValueFields.KEY, nameUtf8);
            }
            // The value is written for empty keys too, nested under KeyValueFields.VALUE through
            // ATTRIBUTE_VALUE (mode 1).
            writer.writeMessagePair(KeyValueFields.VALUE, attributeKey, value, ATTRIBUTE_VALUE, context);
            return;
         }
         default: {
            ExtendedKey extendedKey = (ExtendedKey) item;
            // Ordinals 0 to 7 match mode 1, while 8 here is a nested AttributeSet and 9 an
            // AnyValue.
            switch (extendedKey.type.ordinal()) {
               case 0:
                  writer.writeString(ValueFields.STRING, (String) value, context);
                  break;
               case 1:
                  writer.writeBool(ValueFields.BOOL, (Boolean) value);
                  break;
               case 2:
                  writer.writeInt64(ValueFields.INT64, (Long) value);
                  break;
               case 3:
                  writer.writeDouble(ValueFields.DOUBLE, (Double) value);
                  break;
               case 4:
               case 5:
               case 6:
               case 7: {
                  FieldInfo arrayField = ValueFields.ARRAY;
                  // The element type comes from the matching TypedAttributeKey. requireNonNull
                  // throws NullPointerException if asAttributeKey gives none.
                  TypedAttributeKey attributeKey = extendedKey.asAttributeKey();
                  Objects.requireNonNull(attributeKey);
                  writer.writeMessagePair(arrayField, attributeKey.type, (List) value, ARRAY_VALUES, context);
                  break;
               }
               case 8: {
                  FieldInfo listField = ValueFields.KEY_VALUE_LIST;
                  AttributeSet attributes = (AttributeSet) value;
                  // nextSize supplies the body length that sizeOf stored for this set in its case
                  // 8, so both passes must meet nested sets in the same order.
                  writer.writeStartMessage(listField, context.nextSize());
                  AttributesWriter.writeAttributes(writer, KeyValueListFields.VALUES, attributes, context);
                  writer.writeEndMessage();
                  break;
               }
               case 9:
                  AttributeValueCodec.ANY_VALUE.writeValue(writer, (AnyValue) value, context);
                  break;
               default:
                  throw new IllegalArgumentException("Unsupported attribute type.");
            }
            return;
         }
      }
   }

   /**
    * Returns the byte count of exactly what writeTo writes for the same mode, item and value. The
    * two must agree branch by branch.
    */
   @Override
   public int sizeOf(Object item, Object value, MarshalContext context) {
      switch (this.mode) {
         case 0: {
            AttributeType type = (AttributeType) item;
            List list = (List) value;
            int ordinal = type.ordinal();
            int size;
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal != 6) {
                     if (ordinal != 7) {
                        throw new IllegalArgumentException("Unsupported attribute type.");
                     }
                     size = SizeUtil.sizeOfRepeatedMessage(ArrayValueFields.VALUES, list, AttributeValueCodec.DOUBLE, context);
                  } else {
                     size = SizeUtil.sizeOfRepeatedMessage(ArrayValueFields.VALUES, list, AttributeValueCodec.LONG, context);
                  }
               } else {
                  size = SizeUtil.sizeOfRepeatedMessage(ArrayValueFields.VALUES, list, AttributeValueCodec.BOOLEAN, context);
               }
            } else {
               size = SizeUtil.sizeOfRepeatedMessage(ArrayValueFields.VALUES, list, AttributeValueCodec.STRING, context);
            }
            return size;
         }
         case 1: {
            AttributeType type = ((TypedAttributeKey) item).type;
            int size;
            switch (type.ordinal()) {
               case 0: {
                  int stringSize = SizeUtil.sizeOfString((String) value, context);
                  // The total comes from c_2.D, given the encoded string size and the STRING tag
                  // size.
                  size = com.telrofen.camera.c_2.D(stringSize, ValueFields.STRING.tagSize, stringSize);
                  break;
               }
               case 1:
                  // A bool takes one byte after its tag, so a one-byte tag gives 2.
                  size = ValueFields.BOOL.tagSize + 1;
                  break;
               case 2:
                  // Unlike bool and double, the int64 body size depends on the value.
                  size = ValueFields.INT64.tagSize + CodedSizes.int64Size((Long) value);
                  break;
               case 3:
                  // A double takes 8 fixed bytes after its tag, so a one-byte tag gives 9.
                  size = ValueFields.DOUBLE.tagSize + 8;
                  break;
               case 4:
               case 5:
               case 6:
               case 7:
                  size = SizeUtil.sizeOfMessagePair(ValueFields.ARRAY, type, (List) value, ARRAY_VALUES, context);
                  break;
               case 8:
                  size = AttributeValueCodec.ANY_VALUE.sizeOfValue((AnyValue) value, context);
                  break;
               default:
                  throw new IllegalArgumentException("Unsupported attribute type.");
            }
            return size;
         }
         case 2: {
            TypedAttributeKey attributeKey = (TypedAttributeKey) item;
            int keySize;
            if (!attributeKey.name.isEmpty()) {
               byte[] nameUtf8 = attributeKey.nameUtf8;
               if (nameUtf8 == null) {
                  nameUtf8 = attributeKey.name.getBytes(StandardCharsets.UTF_8);
                  attributeKey.nameUtf8 = nameUtf8;
               }
               // Fills the same UTF-8 cache as writeTo, so whichever pass runs first does the
               // conversion.
               keySize = FieldSizes.sizeOfUtf8(KeyValueFields.KEY, nameUtf8);
            } else {
               // An empty name adds nothing, in line with writeTo skipping the key field.
               keySize = 0;
            }
            // Only the value goes through ATTRIBUTE_VALUE; the key size is added on top.
            return SizeUtil.sizeOfMessagePair(KeyValueFields.VALUE, attributeKey, value, ATTRIBUTE_VALUE, context) + keySize;
         }
         default: {
            ExtendedKey extendedKey = (ExtendedKey) item;
            int size;
            switch (extendedKey.type.ordinal()) {
               case 0: {
                  int stringSize = SizeUtil.sizeOfString((String) value, context);
                  size = com.telrofen.camera.c_2.D(stringSize, ValueFields.STRING.tagSize, stringSize);
                  break;
               }
               case 1:
                  size = ValueFields.BOOL.tagSize + 1;
                  break;
               case 2:
                  size = ValueFields.INT64.tagSize + CodedSizes.int64Size((Long) value);
                  break;
               case 3:
                  size = ValueFields.DOUBLE.tagSize + 8;
                  break;
               case 4:
               case 5:
               case 6:
               case 7: {
                  FieldInfo arrayField = ValueFields.ARRAY;
                  TypedAttributeKey attributeKey = extendedKey.asAttributeKey();
                  Objects.requireNonNull(attributeKey);
                  size = SizeUtil.sizeOfMessagePair(arrayField, attributeKey.type, (List) value, ARRAY_VALUES, context);
                  break;
               }
               case 8: {
                  FieldInfo listField = ValueFields.KEY_VALUE_LIST;
                  AttributeSet attributes = (AttributeSet) value;
                  // The slot is reserved before the nested attributes are sized, so its position
                  // follows the order in which nested messages start, which writeTo's nextSize
                  // calls replay. It is filled only once the body size is known.
                  int index = context.reserveSize();
                  int attributesSize = AttributesWriter.sizeOfAttributes(KeyValueListFields.VALUES, attributes, context);
                  // The total comes from c_2.D, given the body size and the KEY_VALUE_LIST tag
                  // size.
                  size = com.telrofen.camera.c_2.D(attributesSize, listField.tagSize, attributesSize);
                  context.sizes[index] = attributesSize;
                  break;
               }
               case 9:
                  size = AttributeValueCodec.ANY_VALUE.sizeOfValue((AnyValue) value, context);
                  break;
               default:
                  throw new IllegalArgumentException("Unsupported attribute type.");
            }
            return size;
         }
      }
   }
}
