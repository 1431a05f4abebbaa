/*
 * Mutable adapter row that holds a text resource id with an optional value, quantity and param,
 * and can be Java-serialized.
 */
package de.syvorix.mobile.base.model.common

import java.io.Serializable

data class HeadlineAdapterModel(
        var textResId: Int,
        var value: String? = null,
        var quantity: Int? = null,
        var param: String? = null
) : AdapterModel, Serializable
