// Stand-in for Kotlin's KDeclarationContainer, which R8 moved into the app's reflect/ package under this name
// (that copy is missing from the tree): the base type runtime/ClassHolder extends. No member of it is called.
package reflect

interface DeclarationContainer
