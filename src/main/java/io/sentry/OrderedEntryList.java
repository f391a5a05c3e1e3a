/*
 * Wraps one untyped ArrayList that different callers fill with different kinds of elements: c_2
 * entries kept in ascending order of their a.b value, TranscoderEntry and EncoderEntry records
 * searched by class assignability, or attribute keys and values stored as alternating pairs. Each
 * method casts the elements it reads to the kind it expects, so a list must be used only through
 * the methods that match its contents, or a ClassCastException follows. The constructor's type
 * code decides whether items starts empty or null. Only type 5 gets its own toString rendering,
 * one entry per line. The lookups scan in list order, so the first matching entry wins, and they
 * are synchronized on this instance.
 */
package io.sentry;

import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.common.ValueType;
import io.opentelemetry.api.incubator.common.ExtendedAttributeType;

import attributes.ExtendedKey;
import com.caverock.androidsvg.c_2;
import encoding.Encoder;
import keys.AttributeKeys;
import registry.EncoderEntry;
import app.session.Utils;
import transcoding.IdentityTranscoder;
import transcoding.Transcoder;
import transcoding.TranscoderEntry;
import values.AttributeValue;

import java.util.ArrayList;
import java.util.List;

public final class OrderedEntryList {
    public final int type;
    public ArrayList items;

    public OrderedEntryList(int type) {
        this.type = type;
        // Every type code except 5 starts with an empty list. Type 5 leaves items null until
        // addSorted or addAll creates it, and toString then returns an empty string.
        switch (type) {
            case 2:
                this.items = new ArrayList();
                return;
            case 3:
                this.items = new ArrayList();
                return;
            case 4:
                this.items = new ArrayList();
                new ArrayList();
                new ArrayList();
                return;
            case 5:
                this.items = null;
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    public OrderedEntryList(List list) {
        // The list is copied, so later changes to the caller's list do not reach this one. A null
        // argument yields an empty list, and the type code is always 0 here.
        this.type = 0;
        if (list == null) {
            list = new ArrayList(0);
        }
        this.items = new ArrayList(list);
    }

    public void addSorted(c_2 entry) {
        // A type 5 list starts with null items, so the first insertion creates the list.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        // A linear scan inserts before the first entry whose a.b is strictly greater, so entries
        // with equal keys keep their insertion order. Example: with a.b values [1, 3, 3, 5], a new
        // entry with 3 lands at index 3, after both existing 3s and before 5. A value of 7 matches
        // nothing and is appended at the end.
        for (int i = 0; i < this.items.size(); i++) {
            if (((c_2) this.items.get(i)).a.b > entry.a.b) {
                this.items.add(i, entry);
                return;
            }
        }
        this.items.add(entry);
    }

    public void addAll(OrderedEntryList other) {
        // A source with null items contributes nothing and leaves this list unchanged, even if it
        // is still null.
        if (other.items == null) {
            return;
        }
        if (this.items == null) {
            // Presized to the source's count, since every source entry will be inserted.
            this.items = new ArrayList(other.items.size());
        }
        // Each entry is placed with addSorted, so the merged list stays ordered by a.b whatever
        // order the source holds.
        for (c_2 entry : (ArrayList<c_2>) other.items) {
            addSorted(entry);
        }
    }

    public synchronized Transcoder findTranscoder(Class fromKey, Class toKey) {
        // When the source type already is the target type or a subtype of it, no conversion is
        // needed and the shared identity transcoder is returned. For example, Integer to Number
        // takes this path.
        if (toKey.isAssignableFrom(fromKey)) {
            return IdentityTranscoder.INSTANCE;
        }
        // Otherwise the first entry in list order wins if its fromClass accepts fromKey and its
        // toClass fits into toKey. Earlier registrations therefore shadow later ones that would
        // also match.
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.items) {
            boolean matchFrom = entry.fromClass.isAssignableFrom(fromKey);
            boolean matchTo = toKey.isAssignableFrom(entry.toClass);
            if (matchFrom && matchTo) {
                return entry.transcoder;
            }
        }
        // Unlike findTranscoders, finding no match is an error here rather than an empty result.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromKey + " to " + toKey);
    }

    public synchronized Encoder findByClass(Class cls) {
        // The first entry whose resourceClass is the requested class or a supertype of it wins.
        // Null means no entry's resourceClass accepts the class.
        int n = this.items.size();
        for (int i = 0; i < n; i++) {
            EncoderEntry pair = (EncoderEntry) this.items.get(i);
            if (pair.resourceClass.isAssignableFrom(cls)) {
                return pair.encoder;
            }
        }
        return null;
    }

    public synchronized ArrayList findTranscoders(Class from, Class to) {
        ArrayList result;
        result = new ArrayList();
        // The result holds the requested target class itself, not the matched entries. It has one
        // element in the assignable case, otherwise one copy of to per matching entry, and it is
        // an empty list when nothing matches.
        if (to.isAssignableFrom(from)) {
            result.add(to);
            return result;
        }

        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.items) {
            boolean matchFrom = entry.fromClass.isAssignableFrom(from);
            boolean matchTo = to.isAssignableFrom(entry.toClass);
            if (matchFrom && matchTo) {
                // Adds to, not entry.toClass, so the list's size counts matches while every
                // element is the same class.
                result.add(to);
            }
        }

        return result;
    }

    /**
     * Stores a key/value pair; a VALUE-typed key with a primitive or homogeneous array value
     * is re-added under a key of the matching concrete type.
     */
    public void addAttribute(ExtendedKey key, Object value) {
        // A null key, an empty key name or a null value is ignored without error.
        if (key != null) {
            String keyName = key.name;
            if (!keyName.isEmpty() && value != null) {

                // Only a VALUE-typed key holding an AttributeValue wrapper is unwrapped. Every
                // other pair is appended as key then value, which keeps items as alternating key
                // and value entries.
                boolean hasExtendedAttributes = key.type == ExtendedAttributeType.VALUE
                        && value instanceof AttributeValue;

                if (!hasExtendedAttributes) {
                    this.items.add(key);
                    this.items.add(value);
                    return;
                }

                AttributeValue extendedValue = (AttributeValue) value;

                // Each scalar branch extracts the Java value and re-enters addAttribute with a key
                // of the same name created from the concrete AttributeType. The stored pair then
                // carries the plain value instead of the wrapper.
                switch (extendedValue.getType()) {
                    case STRING: {
                        String stringValue = (String) extendedValue.getValue();
                        ExtendedKey attr = Utils.toExtendedAttribute(AttributeKeys.create(AttributeType.STRING, keyName));
                        addAttribute(attr, stringValue);
                        return;
                    }
                    case BOOLEAN: {
                        Boolean boolValue = (Boolean) extendedValue.getValue();
                        ExtendedKey attr = Utils.toExtendedAttribute(AttributeKeys.create(AttributeType.BOOLEAN, keyName));
                        addAttribute(attr, boolValue);
                        return;
                    }
                    case LONG: {
                        Long longValue = (Long) extendedValue.getValue();
                        ExtendedKey attr = Utils.toExtendedAttribute(AttributeKeys.create(AttributeType.LONG, keyName));
                        addAttribute(attr, longValue);
                        return;
                    }
                    case DOUBLE: {
                        Double doubleValue = (Double) extendedValue.getValue();
                        ExtendedKey attr = Utils.toExtendedAttribute(AttributeKeys.create(AttributeType.DOUBLE, keyName));
                        addAttribute(attr, doubleValue);
                        return;
                    }
                    case ARRAY: {
                        List externalArr = (List) extendedValue.getValue();

                        ValueType elementType;
                        ExtendedAttributeType arrayType;

                        // An empty array has no element type to infer from, so it stays a VALUE
                        // attribute.
                        if (externalArr.isEmpty()) {
                            arrayType = ExtendedAttributeType.VALUE;
                        } else {
                            Object firstItem = externalArr.get(0);
                            elementType = ((AttributeValue) firstItem).getType();

                            boolean isHomogeneous = true;

                            // The first element is compared with itself, so only later elements
                            // can make the array mixed. Example: STRING a, STRING b stays
                            // homogeneous, while STRING a, LONG 1 becomes VALUE and is kept
                            // wrapped.
                            for (Object item : externalArr) {
                                if (((AttributeValue) item).getType() != elementType) {
                                    isHomogeneous = false;
                                    break;
                                }
                            }

                            if (!isHomogeneous) {
                                arrayType = ExtendedAttributeType.VALUE;
                            } else {
                                switch (elementType) {
                                    case STRING:
                                        arrayType = ExtendedAttributeType.STRING_ARRAY;
                                        break;
                                    case BOOLEAN:
                                        arrayType = ExtendedAttributeType.BOOLEAN_ARRAY;
                                        break;
                                    case LONG:
                                        arrayType = ExtendedAttributeType.LONG_ARRAY;
                                        break;
                                    case DOUBLE:
                                        arrayType = ExtendedAttributeType.DOUBLE_ARRAY;
                                        break;
                                    // Element kinds with no typed array counterpart, such as
                                    // nested arrays or byte values, keep the whole array as VALUE.
                                    case ARRAY:
                                    case EMPTY:
                                    case KEY_VALUE_LIST:
                                    case BYTES:
                                        arrayType = ExtendedAttributeType.VALUE;
                                        break;
                                    default:
                                        throw new IllegalArgumentException("Unsupported element type: " + elementType);
                                }
                            }
                        }

                        // Typed array cases copy each element's unwrapped value into a presized
                        // list and re-add it under a key of the array type. For example, STRING a,
                        // STRING b is stored as the list [a, b] under a STRING_ARRAY key.
                        switch (arrayType) {
                            case STRING_ARRAY: {
                                List<String> stringArr = new ArrayList(externalArr.size());
                                for (Object item : externalArr) {
                                    stringArr.add((String) ((AttributeValue) item).getValue());
                                }
                                ExtendedKey attr = Utils.toExtendedAttribute(AttributeKeys.create(AttributeType.STRING_ARRAY, keyName));
                                addAttribute(attr, stringArr);
                                return;
                            }
                            case LONG_ARRAY: {
                                List<Long> longArr = new ArrayList(externalArr.size());
                                for (Object item : externalArr) {
                                    longArr.add((Long) ((AttributeValue) item).getValue());
                                }
                                ExtendedKey attr = Utils.toExtendedAttribute(AttributeKeys.create(AttributeType.LONG_ARRAY, keyName));
                                addAttribute(attr, longArr);
                                return;
                            }
                            case DOUBLE_ARRAY: {
                                List<Double> doubleArr = new ArrayList(externalArr.size());
                                for (Object item : externalArr) {
                                    doubleArr.add((Double) ((AttributeValue) item).getValue());
                                }
                                ExtendedKey attr = Utils.toExtendedAttribute(AttributeKeys.create(AttributeType.DOUBLE_ARRAY, keyName));
                                addAttribute(attr, doubleArr);
                                return;
                            }
                            case BOOLEAN_ARRAY: {
                                List<Boolean> booleanArr = new ArrayList(externalArr.size());
                                for (Object item : externalArr) {
                                    booleanArr.add((Boolean) ((AttributeValue) item).getValue());
                                }
                                ExtendedKey attr = Utils.toExtendedAttribute(AttributeKeys.create(AttributeType.BOOLEAN_ARRAY, keyName));
                                addAttribute(attr, booleanArr);
                                return;
                            }
                            case VALUE: {
                                // Stored under the caller's original VALUE key with the wrapper
                                // unchanged.
                                this.items.add(key);
                                this.items.add(extendedValue);
                                return;
                            }
                            default: {
                                throw new IllegalArgumentException("Unexpected array attribute type: " + arrayType);
                            }
                        }
                    }
                    // These kinds have no plain Java form here, so the wrapper is stored under the
                    // original key.
                    case EMPTY:
                    case KEY_VALUE_LIST:
                    case BYTES: {
                        this.items.add(key);
                        this.items.add(extendedValue);
                        return;
                    }
                    // Any other value type falls through, and nothing is stored.
                    default:
                        break;
                }
            }
        }
    }


    @Override
    public String toString() {
        // Type 5 renders each c_2 entry's own toString followed by a newline, in list order, and a
        // null or empty list gives an empty string. All other types use Object's default text.
        switch (this.type) {
            case 5: {
                if (this.items == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (c_2 rule : (ArrayList<c_2>) this.items) {
                    builder.append(rule.toString());
                    builder.append('\n');
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
