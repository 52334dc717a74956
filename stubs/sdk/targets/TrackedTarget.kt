// Stand-in for a library type that R8 moved into the app's targets/ package (that copy is missing from the tree):
// the tracked target app/target/TargetHolder keeps. No member of it is called.
package targets

interface TrackedTarget<T>
