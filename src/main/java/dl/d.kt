/*
 * Declares d and a nested a_2, both extending dl.a_2 and adding no members.
 */
package dl

interface d : dl.a_2 {
    interface a_2 : dl.a_2
}
