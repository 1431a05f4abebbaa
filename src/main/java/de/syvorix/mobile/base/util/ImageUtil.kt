/*
 * Chooses the image URL that best fits a display width. findImageURL resolves the width, then asks
 * getSizeKey for the key whose image is closest in both width and aspect ratio.
 * findImageURLByWidth works on a plain width-to-URL map and takes the exact width, or else the
 * nearest key.
 */
package de.syvorix.mobile.base.util

import de.syvorix.mobile.base.model.common.TeaserImage

object ImageUtil {

    /**
     * Ratios are height over width, so the expected height is the width times the ratio.
     */
    const val RATIO_5_2 = 2f/5f
    const val RATIO_16_9 = 9f/16f
    const val RATIO_QUAD = 1f/1f
    const val RATIO_8_9 = 9f/8f

    private const val ASPECT_RATIO_WEIGHT = 3
    private const val FALLBACK_IMAGE_KEY = 1

    fun findImageURL(width: Int, map: Map<Int, TeaserImage>?, ratio: Float = RATIO_16_9, fallbackWidth:Int = 0): String? {
        val realWidth = when (width <= 0) {
            true -> fallbackWidth
            else -> width
        }

        return when {
            realWidth > 0 && map != null -> {
                // With an empty map, getSizeKey returns the fallback key, and its lookup yields
                // null.
                val target = map[getSizeKey(realWidth, map, ratio)]
                target?.url
            }
            else -> null
        }
    }

    fun getSizeKey(width:Int, images:Map<Int, TeaserImage>, ratio: Float) : Int {
        var selectedKey = FALLBACK_IMAGE_KEY
        var lowestDiff = -1f

        images.keys.filter { key -> key != FALLBACK_IMAGE_KEY }
            .forEach { key ->
                val currentImage = images[key]
                val currentWidth = currentImage?.width ?: 0
                val currentHeight = currentImage?.height ?: 0
                val widthDiff = Math.abs(width - currentWidth)

                var aspectRationDiff = 0f
                if (ratio > 0) {
                    aspectRationDiff = Math.abs(currentWidth * ratio - currentHeight)
                }

                // Example at 400 px with 16:9: a 384x216 image scores 16 + 3*0 = 16, while a
                // 400x300 image scores 0 + 3*75 = 225, so the first wins. Ties keep the earlier
                // key. A ratio of 0 or less drops the aspect term. Key 1 is returned only when no
                // other key exists.
                val currentDiff = widthDiff + (ASPECT_RATIO_WEIGHT * aspectRationDiff)
                if (currentDiff < lowestDiff || lowestDiff == -1f) {
                    lowestDiff = currentDiff
                    selectedKey = key
                }
            }
        return selectedKey
    }

    fun findImageURLByWidth(width: Int, map: Map<Int, String>?): String? {
        if (width > 0 && map != null) {
            return map.get(width) ?: {
                // no exact match found: find next possible image
                var selectedUrl: String? = null
                var lowestDiff: Int = -1
                map.entries.forEach({ entry ->
                    val key = entry.key
                    val currentUrl = entry.value
                    val currentDiff = Math.abs(width - key)

                    // Example: a width of 500 with keys 480 and 640 gives diffs of 20 and 140, so
                    // 480 is chosen.
                    if (lowestDiff == -1 || currentDiff < lowestDiff) {
                        lowestDiff = currentDiff
                        selectedUrl = currentUrl
                    }
                })
                selectedUrl // return selected url
            }()
        }
        return null
    }
}
