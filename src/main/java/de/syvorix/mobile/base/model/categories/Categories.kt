/*
 * Gson model wrapping a nullable list of category teasers.
 */
package de.syvorix.mobile.base.model.categories

import com.google.gson.annotations.SerializedName

import de.syvorix.mobile.base.model.common.Teaser

data class Categories(
    @SerializedName("categories")
    val categories: List<Teaser>?
)
