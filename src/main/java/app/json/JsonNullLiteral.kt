/*
 * A single shared value whose content is always the text null.
 */
package app.json

import app.serialization.SerialWith

@SerialWith(with = ReadOnlyListSerializer::class)
object JsonNullLiteral : JsonValue() {
    override fun getContent(): String = "null"
}
