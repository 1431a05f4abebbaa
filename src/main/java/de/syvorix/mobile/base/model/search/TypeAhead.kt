/*
 * Type-ahead response whose suggestions Gson reads from a relation-URI key rather than a plain
 * name.
 */
package de.syvorix.mobile.base.model.search

import com.google.gson.annotations.SerializedName

data class TypeAhead(
    @SerializedName("http://ralvarex.de/rels/search/typeahead-suggestions") val suggestions: List<Suggestion>?
)
