// Part of the replacement of the app's backend (stubs/server): reads a multipart/form-data request
// body (the profile image upload) into its text fields and its files.
package com.pelvaza.gifts.server

import com.google.gson.JsonObject

/** A file part of a multipart request: its form name, file name, declared type and bytes. */
class Upload(val name: String, val fileName: String, val contentType: String, val bytes: ByteArray)

class MultipartForm(val fields: JsonObject, val files: List<Upload>) {
    companion object {
        /** The parts of [body], or null when [contentType] is not multipart/form-data with a boundary. */
        fun parse(contentType: String?, body: ByteArray): MultipartForm? {
            if (contentType == null || !contentType.startsWith("multipart/form-data", ignoreCase = true)) return null
            val boundary = contentType.split(';').map { it.trim() }
                .firstOrNull { it.startsWith("boundary=") }?.removePrefix("boundary=")?.trim('"') ?: return null
            // ISO-8859-1 maps each byte to one char, so string positions are byte positions.
            val text = String(body, Charsets.ISO_8859_1)
            val delimiter = "--$boundary"
            val fields = JsonObject()
            val files = mutableListOf<Upload>()
            var start = text.indexOf(delimiter)
            while (start >= 0) {
                val partStart = start + delimiter.length
                if (text.startsWith("--", partStart)) break
                val end = text.indexOf("\r\n$delimiter", partStart)
                if (end < 0) break
                val headerEnd = text.indexOf("\r\n\r\n", partStart)
                if (headerEnd in 0 until end) {
                    val headers = text.substring(partStart, headerEnd).split("\r\n").filter { it.isNotBlank() }
                    val disposition = headers.firstOrNull { it.startsWith("Content-Disposition:", ignoreCase = true) }.orEmpty()
                    val type = headers.firstOrNull { it.startsWith("Content-Type:", ignoreCase = true) }
                        ?.substringAfter(':')?.trim().orEmpty()
                    val name = attribute(disposition, "name")
                    val fileName = attribute(disposition, "filename")
                    val content = body.copyOfRange(headerEnd + 4, end)
                    if (name != null && fileName != null) {
                        files.add(Upload(name, fileName, type, content))
                    } else if (name != null) {
                        fields.addProperty(name, String(content, Charsets.UTF_8))
                    }
                }
                start = end + 2
            }
            return MultipartForm(fields, files)
        }

        private fun attribute(disposition: String, key: String): String? =
            Regex(";\\s*$key=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
    }
}
