/*
 * GeoPoint callback whose empty body ignores the point it is given.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import geometry.GeoPoint

internal val GeoPointLambda: (GeoPoint) -> Unit = { }
