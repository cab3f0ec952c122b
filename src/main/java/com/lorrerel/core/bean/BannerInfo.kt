/*
 * Kept banner feature with a resource id and an image name; valid() checks only the image, so
 * resId 0 still passes.
 */
package com.lorrerel.core.bean

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
class BannerInfo : Feature() {

    /**
     * 资源id
     */
    var resId = 0
    /**
     * 图片名，为空时视为无效
     */
    var image: String? = null

    override fun valid(): Boolean {
        return !TextUtils.isEmpty(image)
    }

}
