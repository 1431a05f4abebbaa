/*
 * Holds the text of one search suggestion, as listed by TypeAhead.
 */
package de.syvorix.mobile.base.model.search

data class Suggestion(val text: String)
