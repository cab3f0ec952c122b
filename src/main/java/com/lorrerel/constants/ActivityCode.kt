/*
 * Request codes for the two kinds of image picking; the values must stay distinct.
 */
package com.lorrerel.constants

interface ActivityCode {
    companion object {
        /** 图片选择 */
        const val REQ_CODE_IMAGE_PICK = 1

        /** 自定义图片选择 */
        const val REQ_CODE_IMAGE_PICK_CUSTOM = 2
    }
}
