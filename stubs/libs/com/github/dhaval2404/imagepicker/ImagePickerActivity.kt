// Part of the replacement for the dhaval2404 ImagePicker library: the screen behind
// ImagePicker's Intent. It opens the system picker (ACTION_GET_CONTENT, image/*), then turns the
// picked image into a JPEG file (optionally cropped to a centred square, scaled to the
// maximum size, compressed under the size limit) in the save folder, and finishes with
// RESULT_OK and data = Uri.fromFile(file); RESULT_CANCELED if nothing was picked;
// ImagePicker.RESULT_ERROR with the reason (ImagePicker.getError) if it failed.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the system picker is already open (or has answered).
        if (savedInstanceState != null) return
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        try {
            startActivityForResult(pick, PICK_REQUEST)
        } catch (e: ActivityNotFoundException) {
            finishWithError("No app to pick an image with")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != PICK_REQUEST) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        val picked = data?.data
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // Decoding and compressing a camera photo takes too long for the main thread.
        Thread {
            val outcome = runCatching { process(picked) }
            runOnUiThread {
                outcome.fold(
                    onSuccess = { file ->
                        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
                        finish()
                    },
                    onFailure = { finishWithError(it.message ?: it.javaClass.simpleName) }
                )
            }
        }.start()
    }

    private fun finishWithError(message: String) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, message))
        finish()
    }

    private fun process(source: Uri): File {
        val cropSquare = intent.getBooleanExtra(ImagePicker.EXTRA_CROP_SQUARE, false)
        val maxSizeKb = intent.getIntExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0)
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        openStream(source).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("The picked file is not an image")

        // Decode at the smallest power-of-two reduction that still covers the final size.
        val side = min(bounds.outWidth, bounds.outHeight)
        val neededWidth = if (cropSquare) side else bounds.outWidth
        val neededHeight = if (cropSquare) side else bounds.outHeight
        var sample = 1
        if (maxWidth > 0 && maxHeight > 0) {
            while (neededWidth / (sample * 2) >= maxWidth && neededHeight / (sample * 2) >= maxHeight) sample *= 2
        }
        val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sample }
        var bitmap = openStream(source).use { BitmapFactory.decodeStream(it, null, decodeOptions) }
            ?: throw IOException("The picked image could not be decoded")

        if (cropSquare && bitmap.width != bitmap.height) {
            val size = min(bitmap.width, bitmap.height)
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        }
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            val scale = min(maxWidth / bitmap.width.toFloat(), maxHeight / bitmap.height.toFloat())
            bitmap = scaled(bitmap, scale)
        }

        val bytes = compress(bitmap, maxSizeKb * 1024L)
        val folder = intent.getStringExtra(ImagePicker.EXTRA_SAVE_DIR)?.let { File(it) }
            ?: getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: filesDir
        if (!folder.isDirectory && !folder.mkdirs()) throw IOException("Cannot create $folder")
        val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
        val file = File(folder, name)
        file.writeBytes(bytes)
        return file
    }

    private fun openStream(source: Uri) =
        contentResolver.openInputStream(source) ?: throw IOException("Cannot open $source")

    /** JPEG bytes of [image], lowering quality and then size until they fit [limit] (0 = any size). */
    private fun compress(image: Bitmap, limit: Long): ByteArray {
        var bitmap = image
        var quality = 95
        while (true) {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (limit <= 0 || out.size() <= limit || bitmap.width <= MIN_SIDE || bitmap.height <= MIN_SIDE) {
                return out.toByteArray()
            }
            if (quality > 35) {
                quality -= 10
            } else {
                bitmap = scaled(bitmap, 0.8f)
                quality = 85
            }
        }
    }

    private fun scaled(bitmap: Bitmap, scale: Float): Bitmap = Bitmap.createScaledBitmap(
        bitmap,
        (bitmap.width * scale).roundToInt().coerceAtLeast(1),
        (bitmap.height * scale).roundToInt().coerceAtLeast(1),
        true
    )

    private companion object {
        const val PICK_REQUEST = 1
        const val MIN_SIDE = 32
    }
}
