// Replacement for the dhaval2404 ImagePicker library's ImagePicker: builds the Intent for
// ImagePickerActivity, which lets the user pick an image and hands back the file Uri of a
// cropped, scaled and compressed copy.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker {

    class Builder(private val fragment: Fragment) {
        private var cropSquare = false
        private var maxSizeKb = 0
        private var saveDir: File? = null
        private var maxWidth = 0
        private var maxHeight = 0

        /** Crops the picked image to a centred square. */
        fun cropSquare(): Builder = apply { cropSquare = true }

        /** Keeps the written JPEG at or under [maxSize] KB. */
        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize }

        /** Folder the result is written to (created if missing). */
        fun saveDir(file: File): Builder = apply { saveDir = file }

        /** Scales the result down to fit within [width] x [height] pixels. */
        fun maxResultSize(width: Int, height: Int): Builder = apply {
            maxWidth = width
            maxHeight = height
        }

        /** Hands [onResult] the Intent to start for result. */
        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = Intent(fragment.requireContext(), ImagePickerActivity::class.java)
                .putExtra(EXTRA_CROP_SQUARE, cropSquare)
                .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            saveDir?.let { intent.putExtra(EXTRA_SAVE_DIR, it.absolutePath) }
            onResult(intent)
        }
    }

    companion object {
        /** Result code of a pick that failed; the reason is read with [getError]. */
        const val RESULT_ERROR = 64

        internal const val EXTRA_CROP_SQUARE = "imagepicker.crop_square"
        internal const val EXTRA_MAX_SIZE_KB = "imagepicker.max_size_kb"
        internal const val EXTRA_MAX_WIDTH = "imagepicker.max_width"
        internal const val EXTRA_MAX_HEIGHT = "imagepicker.max_height"
        internal const val EXTRA_SAVE_DIR = "imagepicker.save_dir"
        internal const val EXTRA_ERROR = "imagepicker.error"

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown error"
    }
}
