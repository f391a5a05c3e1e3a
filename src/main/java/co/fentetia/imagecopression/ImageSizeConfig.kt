package co.fentetia.imagecopression

/**
 * Has no members and is abstract, so it can only serve as a supertype.
 */
abstract class ImageSizeConfig
