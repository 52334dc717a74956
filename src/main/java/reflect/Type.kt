/*
 * A type that carries annotations and declares nothing else.
 */
package reflect

interface Type : AnnotatedElement
