// Stand-in for Kotlin's KClassifier, which R8 moved into the app's reflect/ package under this name (that copy is
// missing from the tree; settings.ComponentEntryPoint is another class): the base type reflect/NamedClassifier
// extends. No member of it is called.
package reflect

interface ComponentEntryPoint
