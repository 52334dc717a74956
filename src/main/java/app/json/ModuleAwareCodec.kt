package app.json

import app.jsonutil.ModuleValidator
import app.serialization.module.AbstractSerialCoder
import app.serialization.module.SerializersModules

/**
 * JSON codec that hands its module a [ModuleValidator] built from the configuration,
 * unless the module is the empty one.
 */
class ModuleAwareCodec(
        config: JsonConfig,
        module: AbstractSerialCoder
) : JsonCodec(config, module) {

    /**
     * Runs once for each codec that is built. The empty module is skipped. Any other module gets a
     * validator built from the array-polymorphism and discriminator-mode settings.
     */
    init {
        if (module != SerializersModules.empty) {
            module.dumpTo(ModuleValidator(config.useArrayPolymorphism, config.classDiscriminatorMode))
        }
    }
}
