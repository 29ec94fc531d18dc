/*
 * Reads typed values from a page entry's optional custom-property map, looking each key up by its
 * toString() form through CustomFieldsUtils. The fallback overloads check that the key is present
 * before they delegate to the plain getters. The double and boolean getters assert a non-null
 * result, so they throw if the utility returns null.
 */
package axis.android.sdk.client.ui.pageentry

import android.text.TextUtils
import axis.android.sdk.common.util.CustomFieldsUtils

class PageEntryProperties(private val customProperties: Map<String, Any>?) {

    fun getCustomPropertyValue(propertyKey: PropertyKey, defaultPropertyValue: PropertyValue?): PropertyValue? {

        val propertyValue = PropertyValue.fromString(
                CustomFieldsUtils.getCustomFieldStringValue(customProperties, propertyKey.toString()))

        // Only the UNKNOWN result is swapped for the default; a null default lets UNKNOWN through.
        return if (propertyValue === PropertyValue.UNKNOWN && defaultPropertyValue != null) {
            defaultPropertyValue
        } else propertyValue
    }

    fun getStringPropertyValue(propertyKey: PropertyKey) =
            CustomFieldsUtils.getCustomFieldStringValue(customProperties, propertyKey.toString())

    fun getDoublePropertyValue(propertyKey: PropertyKey) =
            CustomFieldsUtils.getCustomFieldDoubleValue(customProperties, propertyKey.toString())!!

    fun getIntegerPropertyValue(propertyKey: PropertyKey) =
            CustomFieldsUtils.getCustomFieldIntegerValue(customProperties, propertyKey.toString())

    fun getBooleanPropertyValue(propertyKey: PropertyKey) =
            CustomFieldsUtils.getCustomFieldBooleanValue(customProperties, propertyKey.toString())!!

    fun getLongPropertyValue(propertyKey: PropertyKey) =
            CustomFieldsUtils.getCustomFieldLongValue(customProperties, propertyKey.toString())

    fun getBooleanPropertyValue(propertyKey: PropertyKey, fallback: Boolean): Boolean {
        // Only the key's presence is checked here; the value's type is left to the delegated
        // getter.
        return if (customProperties != null && customProperties.containsKey(propertyKey.toString()))
            getBooleanPropertyValue(propertyKey)
        else
            fallback
    }

    fun getColorProperty(propertyKey: PropertyKey): ColorProperty? {
        return if (customProperties != null && customProperties.containsKey(propertyKey.toString())) {
            // A colour is stored as a nested map with a COLOR string and an OPACITY number; the
            // cast and the assertion on opacity require that shape.
            val colorPart = customProperties[propertyKey.toString()]!! as Map<String, Any>
            val color = CustomFieldsUtils.getCustomFieldStringValue(colorPart, PropertyKey.COLOR.toString())
            val opacity = CustomFieldsUtils.getCustomFieldDoubleValue(colorPart, PropertyKey.OPACITY.toString())!!
            ColorProperty(color, opacity)
        } else null
    }

    fun getColorProperty(propertyKey: PropertyKey, fallBack: ColorProperty): ColorProperty {
        val colorProperty = getColorProperty(propertyKey)
        // TextUtils.isEmpty covers both a null and an empty colour string, so either one yields
        // the fallback.
        return if (colorProperty == null || TextUtils.isEmpty(colorProperty.color)) {
            fallBack
        } else colorProperty
    }
}
