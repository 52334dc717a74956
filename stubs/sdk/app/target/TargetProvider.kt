// Stand-in for a library interface that R8 moved into the app's app/target/ package (that copy is missing from the
// tree): the type app/target/TargetHolder implements. No member of it is called.
package app.target

interface TargetProvider
