/*
 * Holds one currency's name, code, symbol and status, each nullable.
 */
package com.elmerio.model

data class Currency(val name: String?, val code: String?, val symbol: String?, val status: String?) {
  /**
   * Random per instance and declared outside the constructor, so equals, hashCode, toString and
   * copy ignore it.
   */
  val genId: Int = (Math.random() * 1000000).toInt()
}
