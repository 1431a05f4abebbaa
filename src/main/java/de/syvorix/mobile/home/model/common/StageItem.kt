package de.syvorix.mobile.home.model.common

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser

/**
 * Represents an item in the stage and it's subcomponents, the stage teaser.
 *
 * @property teaser one or mor stage teasers in a stage item.
 */
data class StageItem(
        val teaser: List<Teaser>
) : AdapterModel
