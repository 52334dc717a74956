/*
 * A named, annotated classifier that redeclares hashCode.
 */
package reflect

interface NamedClassifier<out T> : ComponentEntryPoint, AnnotatedElement {

    val name: String

    override fun hashCode(): Int
}
