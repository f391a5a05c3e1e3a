/*
 * The two service backends that the wrappers choose between at runtime.
 */
package org.norvevik.g.utils

enum class DeviceType{
    HMS,
    GMS
}
