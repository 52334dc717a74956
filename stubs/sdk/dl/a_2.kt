// Stand-in for a library base interface that R8 moved into the app's dl/ package as dl.a_2 (that copy is missing
// from the tree, and no file calls a member of it): the type dl/d.kt extends, twice.
package dl

interface a_2
