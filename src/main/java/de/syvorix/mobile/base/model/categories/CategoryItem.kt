/*
 * Adapter row that wraps a single category teaser for list display.
 */
package de.syvorix.mobile.base.model.categories

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser

data class CategoryItem(
    val category: Teaser
) : AdapterModel
