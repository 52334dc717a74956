/*
 * Copies every setting of a kotlinx.serialization Json instance, its configuration flags and its
 * serializers module, into mutable properties when constructed. The Boolean, String and enum
 * values are read once, so later edits to a snapshot leave the source Json unchanged. The module
 * property refers to the same module object that the Json holds.
 */
package app.json

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.modules.SerializersModule as AbstractSerialCoder

@Suppress("CanBePrimaryConstructorProperty", "PropertyName")
class ConfigSnapshot {
    var encodeDefaults: Boolean
    var explicitNulls: Boolean
    var coerceInputValues: Boolean
    var prettyPrint: Boolean
    var isLenient: Boolean
    var classDiscriminator: String
    var allowSpecialFloatingPointValues: Boolean
    var useArrayPolymorphism: Boolean
    var classDiscriminatorMode: ClassDiscriminatorMode
    var ignoreUnknownKeys: Boolean
    var allowStructuredMapKeys: Boolean
    var module: AbstractSerialCoder

    /**
     * None of the properties has an initializer, so each one must be assigned here from the given
     * codec.
     */
    constructor(json: JsonCodec) {
        val config = json.configuration
        this.encodeDefaults = config.encodeDefaults
        this.explicitNulls = config.explicitNulls
        this.coerceInputValues = config.coerceInputValues
        this.prettyPrint = config.prettyPrint
        this.isLenient = config.isLenient
        this.classDiscriminator = config.classDiscriminator
        this.allowSpecialFloatingPointValues = config.allowSpecialFloatingPointValues
        this.useArrayPolymorphism = config.useArrayPolymorphism
        this.classDiscriminatorMode = config.classDiscriminatorMode
        this.ignoreUnknownKeys = config.ignoreUnknownKeys
        this.allowStructuredMapKeys = config.allowStructuredMapKeys
        this.module = json.serializersModule
    }
}
