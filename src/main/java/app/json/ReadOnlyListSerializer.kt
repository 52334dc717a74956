/*
 * Declares the serializer named by this package's SerialWith annotations.
 */
package app.json

import app.serialization.ValueSerializer

class ReadOnlyListSerializer : ValueSerializer
