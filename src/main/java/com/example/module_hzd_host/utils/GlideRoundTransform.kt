/*
 * Glide transformation that center-crops to the target size, then rounds the corners by a radius
 * given in dp. The radius also feeds the disk cache key, equals and hashCode, so cached results
 * are reused only for the same radius.
 */
package com.example.module_hzd_host.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class GlideRoundTransform(context: Context, dp: Int) : BitmapTransformation() {
    /**
     * Pixels are density times dp, truncated by toInt; for example, density 2.625 and 4dp gives
     * 10.5, which becomes 10.
     */
    private val radius = (context.resources.displayMetrics.density * dp).toInt()

    constructor(context: Context) : this(context, 4)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radius == radius

    override fun hashCode() = "GlideRoundTransform$radius".hashCode()
}
