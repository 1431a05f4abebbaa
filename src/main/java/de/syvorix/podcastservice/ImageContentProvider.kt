package de.syvorix.podcastservice

import android.content.Context
import android.net.Uri
import unnamed.ZdfImage

/**
 * The artwork URIs that the podcast service hands to media browsers.
 */
object ImageContentProvider {
  fun buildUri(context: Context, url: String): Uri = Uri.parse(url)

  fun imageUri(context: Context, image: ZdfImage): Uri? =
    image.layouts?.entries?.maxByOrNull { it.key }?.value?.url?.let { buildUri(context, it) }
}
