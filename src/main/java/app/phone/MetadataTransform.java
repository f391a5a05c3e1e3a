/*
 * Contract that turns phone-number metadata into a value of any type.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

public interface MetadataTransform {
  Object transform(Phonemetadata.PhoneMetadata metadata);
}
