@file:JvmName("ImageSelector")

package unnamed

import kotlin.math.abs

/**
 * The layout of the image closest to the width, a differing aspect ratio (height over width)
 * weighing three times; null without layouts.
 */
fun ZdfImage.selectVariant(width: Int, aspectRatio: Float): ImageSpec? =
    layouts?.values?.filterNotNull()?.minByOrNull { abs(width - it.width) + 3 * abs(it.width * aspectRatio - it.height) }
