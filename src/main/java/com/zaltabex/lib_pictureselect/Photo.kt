package com.zaltabex.lib_pictureselect

/**
 * A picked image: path is where it came from, and targetPath is its copy under filesDir/photos.
 */
data class Photo(val path: String, val targetPath: String)
