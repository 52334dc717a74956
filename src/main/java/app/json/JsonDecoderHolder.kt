/*
 * Declares a value and structure encoder that also exposes the Json codec it writes with.
 */
package app.json

import kotlinx.serialization.encoding.CompositeEncoder as StructureEncoder
import kotlinx.serialization.encoding.Encoder as ValueEncoder
import kotlinx.serialization.json.Json as JsonCodec

interface JsonDecoderHolder : ValueEncoder, StructureEncoder {
    val json: JsonCodec
}
