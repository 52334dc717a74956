/*
 * Abstract base for list elements, serialized through ReadOnlyListSerializer.
 */
package app.json

import app.serialization.SerialWith

@SerialWith(with = ReadOnlyListSerializer::class)
abstract class JsonElement2
