package de.syvorix.mobile.base.model.common

/**
 * A gradient is a list of Integer colors, the shape calculateGradient returns.
 */
interface GradientModel {
    val gradient: List<Int>
}
