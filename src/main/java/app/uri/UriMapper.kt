/*
 * Mapper with two modes chosen by kind. Kind 0 turns file URIs into File objects; any other kind
 * accepts every String and parses it into a Uri.
 */
package app.uri

import android.net.Uri
import app.util.firstPathSegment
import java.io.File

class UriMapper(val kind: Int) : Mapper {
    override fun matches(input: Any): Boolean {
        return when (kind) {
            0 -> {
                val uri = input as Uri;
                uri.scheme == "file" && firstPathSegment(uri).let { it != null && it != "android_asset" }
            }

            else -> {
                input as String; true
            }
        }
    }

    override fun convert(input: Any): Any {
        return when (kind) {
            0 -> {
                val uri = input as Uri; require(uri.scheme == "file") {
                    "Uri lacks 'file' scheme: $uri"
                }; File(
                    requireNotNull(uri.path) { "Uri path is null: $uri" })
            }

            else -> {
                val it = input as String; Uri.parse(it)
            }
        }
    }
}
