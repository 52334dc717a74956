package app.json

import app.serialization.encoding.StructureDecoder
import app.serialization.encoding.ValueDecoder

/**
 * Decoder side: gives access to the codec and to the root element being read.
 */
interface JsonCodecHolder : ValueDecoder, StructureDecoder {
    val json: JsonCodec
    val rootElement: JsonElement2
}
