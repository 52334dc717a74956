/*
 * Marks elements that expose their annotations as a list.
 */
package reflect

import java.lang.annotation.Annotation

interface AnnotatedElement {

    val annotations: List<Annotation>
}
