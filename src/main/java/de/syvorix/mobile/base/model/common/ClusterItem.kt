/*
 * Adapter row grouping a nullable name and type with nested child rows.
 */
package de.syvorix.mobile.base.model.common

data class ClusterItem(
    val name: String?,
    val type: String?,
    val adapterModels: List<AdapterModel>?
) : AdapterModel
