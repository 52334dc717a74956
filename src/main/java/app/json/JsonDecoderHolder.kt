package app.json

import app.serialization.encoding.StructureEncoder
import app.serialization.encoding.ValueEncoder

/**
 * Despite the name, this extends the encoder interfaces and exposes only the codec.
 */
interface JsonDecoderHolder : ValueEncoder, StructureEncoder {
    val json: JsonCodec
}
