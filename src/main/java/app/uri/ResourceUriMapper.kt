package app.uri

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri

class ResourceUriMapper(val context: Context, val kind: Int) : Mapper {
    override fun matches(input: Any): Boolean {
        return when (kind) {
            0 -> {
                val it = input as Int; try {
                    // An unknown id throws NotFoundException, caught below as no match.
                    context.resources.getResourceEntryName(it) != null
                } catch (e: Resources.NotFoundException) {
                    false
                }
            }

            else -> {
                val uri = input as Uri; uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2
            }
        }
    }

    override fun convert(input: Any): Any {
        return when (kind) {
            0 -> {
                val it = input as Int;
                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$it".toUri()
            }

            else -> {
                val uri = input as Uri; val pkg = uri.authority.orEmpty(); val res =
                    context.packageManager.getResourcesForApplication(
                        pkg
                    ); val id = res.getIdentifier(
                    uri.pathSegments[1], uri.pathSegments[0], pkg
                ); check(id != 0) {
                    "Invalid android.resource URI: $uri"
                };
                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$pkg/$id".toUri()
            }
        }
    }
}
