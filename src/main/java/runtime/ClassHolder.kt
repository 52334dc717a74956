/*
 * Interface for declaration containers that expose their backing Java class.
 */
package runtime

import reflect.DeclarationContainer

public interface ClassHolder : DeclarationContainer {
    public val jClass: Class<*>
}
