/*
 * Declares a value and structure decoder that also exposes the Json codec in use and the root
 * element being read.
 */
package app.json

import kotlinx.serialization.encoding.CompositeDecoder as StructureDecoder
import kotlinx.serialization.encoding.Decoder as ValueDecoder
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.json.JsonElement as JsonElement2

interface JsonCodecHolder : ValueDecoder, StructureDecoder {
    val json: JsonCodec
    val rootElement: JsonElement2
}
