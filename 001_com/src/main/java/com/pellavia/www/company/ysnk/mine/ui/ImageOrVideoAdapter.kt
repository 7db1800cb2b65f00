/*
 * Shows picked media URIs as thumbnails, treating every row as an image or every row as a video
 * according to one shared flag. On Android Q and later, a video first gets a bitmap thumbnail of
 * 56 by 56 dp. If that bitmap is null, or the item is an image, or the device is older, Fresco
 * loads the URI with resize options of the same size.
 */
package com.pellavia.www.company.ysnk.mine.ui

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.ysnk.mine.databinding.ItemImageBinding
import unnamed.DensityUtils

class ImageOrVideoAdapter : BaseBindingAdapter<Uri, ItemImageBinding>() {

    /**
     * One flag covers every row, so rows bound before a change keep their old look until they are
     * bound again.
     */
    var isImage: Boolean = true


    override fun convert(holder: BindingViewHolder<ItemImageBinding>, item: Uri) {
        holder.binding.apply {
            // View c is visible only in video mode.
            c.visibility = if (isImage) View.GONE else View.VISIBLE

            // For videos on Q and above, try a generated thumbnail first
            if (!isImage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val videoThumbnailBitmap = DensityUtils.getVideoThumbnailBitmap(
                    item,
                    context,
                    DensityUtils.dp2px(56F),
                    DensityUtils.dp2px(56F)
                )

                if (videoThumbnailBitmap != null) {
                    b.hierarchy.setImage(
                        BitmapDrawable(
                            b.resources,
                            videoThumbnailBitmap
                        ), 1F, false
                    )
                    // Returning here skips the Fresco request for this row.
                    return
                }
            }

            // The resize options make Fresco decode a 56 dp bitmap instead of the full-size image.
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(item)
                .setResizeOptions(
                    ResizeOptions(
                        DensityUtils.dp2px(56F),
                        DensityUtils.dp2px(56F)
                    )
                )
                .build()
            b.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(b.controller)
                .build()
        }
    }
}
