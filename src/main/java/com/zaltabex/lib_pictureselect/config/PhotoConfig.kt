package com.zaltabex.lib_pictureselect.config

/**
 * Holds picker settings. Mode has one value, PHOTO.
 */
object PhotoConfig {
    enum class Mode {
        PHOTO
    }
}
