package axis.android.sdk.common.util

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Func1
import java.util.Locale

/**
 * Common utilities for use properly use custom fields objects.
 */
object CustomFieldsUtils {
    private const val STRING_DEFAULT_VALUE = ""

    private const val DOUBLE_DEFAULT_VALUE = 0.0

    private const val LONG_DEFAULT_VALUE = 0L

    private const val INTEGER_DEFAULT_VALUE = 0

    private const val BOOLEAN_DEFAULT_VALUE = false

    private val TAG = CustomFieldsUtils::class.java.simpleName

    const val USE_CASE_VARIANT_ID = "UseCaseVariantId"

    const val USE_CASE_ID = "UsecaseId"

    /**
     * Safe effort converter of input object to list of strings
     *
     * @param obj an object to be converted
     */
    @JvmStatic
    fun anyToListOfNonEmptyStrings(obj: Any): List<String> {
        // Input that is not a List yields an empty list. Non-String items, nulls and empty strings
        // are dropped, so ["a", 1, "", null] gives ["a"].
        val idsList: MutableList<String?> = ArrayList()
        val isObjList = obj is List<*>
        if (isObjList) {
            obj.forEach { item: Any? ->

                if (item is String)
                    idsList.add(item)
            }
        }
        return idsList
            .filterNotNull()
            .filter { it.isNotEmpty() }
    }

    /**
     * Get custom field string value or empty string if the field not exists
     *
     * @param customFields custom fields as object
     * @param fieldId      an ID of field
     * @return extracted field or default value
     */
    @JvmStatic
    fun getCustomFieldStringValue(customFields: Any?, fieldId: String): String {
        // Returns "" when the key is missing, when it maps to null, and when customFields is not a
        // Map or the lookup is caught as a ClassCastException.
        return applyFieldOperation<String, String?>(customFields, fieldId, {
            if (it.containsKey(fieldId))
                it[fieldId]
            else
                STRING_DEFAULT_VALUE
        })
            ?: STRING_DEFAULT_VALUE
    }

    /**
     * Get custom field double value or 0.0 if the field not exists
     *
     * @param customFields custom field as object
     * @param fieldId      an ID of field
     * @return extracted field or default value
     */
    @JvmStatic
    fun getCustomFieldDoubleValue(customFields: Any?, fieldId: String): Double? {
        return applyFieldOperation<Double, Double?>(
            customFields,
            fieldId
        ) {
            // A missing key gives 0.0 rather than null. Null comes back only when customFields is
            // not a Map, the key maps to null, or a ClassCastException was caught.
            if (it.containsKey(fieldId)) it[fieldId] else DOUBLE_DEFAULT_VALUE
        }
    }

    // Falls back to parsing the field's string value when it is not stored as a boolean
    @JvmStatic
    fun getCustomFieldBooleanValue(customFields: Any?, fieldId: String): Boolean? {
        val fieldValue = applyFieldOperation<Boolean, Boolean?>(
            customFields,
            fieldId
        ) {
            if (it.containsKey(fieldId)) it[fieldId] else BOOLEAN_DEFAULT_VALUE
        }
        // The string fallback is true only for "true" in any letter case. Every other string,
        // including the "" default, gives false.
        return fieldValue
            ?: getCustomFieldStringValue(customFields, fieldId)?.lowercase(Locale.getDefault())
                .toBoolean()
            ?: BOOLEAN_DEFAULT_VALUE
    }

    /**
     * Get custom field integer value or 0 if the field not exists
     * (** expects double value in contentCatalogue)
     *
     * @param customFields custom field as object
     * @param fieldId      an ID of field
     * @return extracted field or default value
     */
    @JvmStatic
    fun getCustomFieldIntegerValue(customFields: Any?, fieldId: String): Int {
        // The double lookup wins, and toInt truncates toward zero, so 3.9 becomes 3. The integer
        // lookup runs only when the double lookup returned null.
        return getCustomFieldDoubleValue(
            customFields,
            fieldId
        )?.toInt()
            ?: getCustomFieldIntegerValueInternal(customFields, fieldId)
            ?: INTEGER_DEFAULT_VALUE
    }

    /**
     * Get custom field long value or 0 if the field not exists* (** expects double value in contentCatalogue)
     *
     * @param customFields custom field as object
     * @param fieldId      an ID of field
     * @return extracted field or default value
     */
    @JvmStatic
    fun getCustomFieldLongValue(customFields: Any?, fieldId: String): Long {
        // toLong truncates toward zero, so 12.7 becomes 12. A null result gives 0.
        return getCustomFieldDoubleValue(
            customFields,
            fieldId
        )?.toLong() ?: LONG_DEFAULT_VALUE
    }

    /**
     * Get custom field object or null if the field not exists
     *
     * @param customFields an object
     * @param fieldId      an ID of field
     * @return extracted field or null
     */
    @JvmStatic
    fun getCustomFieldObject(customFields: Any?, fieldId: String): Any? {
        // Unlike the typed getters, a missing key gives null instead of a default.
        return applyFieldOperation<Any?, Any?>(customFields, fieldId, {
            if (it.containsKey(fieldId))
                it[fieldId]
            else
                null
        })
    }

    /**
     * Add custom field into custom fields object
     *
     * @param customFields a custom field as object
     * @param fieldId      an ID of field
     * @param value        a value of custom field to be added
     * @param <V>          any type of value
     * @return previous value of custom field replaced by given value
     */
    @Throws(NullPointerException::class)
    @JvmStatic
    fun <V> addCustomField(
        customFields: Any,
        fieldId: String,
        value: V
    ): V? {
        Preconditions.checkNotNull(
            customFields,
            "customFields cannot be null"
        )
        // Stores only when customFields is a Map. Otherwise nothing is written and null is
        // returned, which matches the result for a key that had no previous value.
        return applyFieldOperation<V, V?>(customFields, fieldId, {
            it.put(fieldId, value)
        })
    }

    /**
     * Works in the same way as getCustomFieldDoubleValue but for integer values
     *
     * @param customFields custom field as object
     * @param fieldId      an ID of field
     * @return extracted field or null
     */
    private fun getCustomFieldIntegerValueInternal(
        customFields: Any?,
        fieldId: String
    ): Int? {
        return applyFieldOperation<Int, Int?>(
            customFields,
            fieldId
        ) {
            // A missing key gives 0, which getCustomFieldIntegerValue passes through unchanged.
            if (it.containsKey(fieldId)) it[fieldId] else INTEGER_DEFAULT_VALUE
        }
    }

    /**
     * A helper method to apply some field operation such as put or get into custom fields object
     *
     * @param customFields a custom field as object
     * @param fieldId      an ID of field
     * @param operation    a function to return result
     * @param <T>          type of input object
     * @param <R>          type of returned object
     * @return a result of function supplied in operation param
     */
    private fun <T, R> applyFieldOperation(
        customFields: Any?, fieldId: String,
        operation: Func1<MutableMap<String, T>, R>
    ): R? {
        // The cast to MutableMap<String, T> is unchecked because of erasure. A mismatched key or
        // value type surfaces as a ClassCastException only where a value is used inside the
        // callback, and is caught and logged at debug level here. Input that is not a Map yields
        // null without calling the callback.
        var result: R?
        if (customFields is Map<*, *>) {
            try {
                result = operation.call(
                    customFields as MutableMap<String, T>
                )
            } catch (exception: ClassCastException) {
                result = null
                AxisLogger.instance().d(
                    TAG, "Custom field not found: $fieldId$exception"
                )
            }
        } else {
            result = null
        }
        return result
    }
}
