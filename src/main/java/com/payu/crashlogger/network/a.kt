package com.payu.crashlogger.network

import kotlinx.coroutines.s0

/**
 * d must be a StringBuilder when c is 0 and an s0 otherwise, or the cast throws.
 */
class a(val d: Any, val c: Int) : (Any?) -> Unit {
  public override fun invoke(value: Any?) {
    // Kind 0 collects text into a StringBuilder, any other kind signals the s0 target
    when(c) {
      0 -> {
        val text = value as String
        d as StringBuilder
        d.append(text)
      }
      else -> {
        d as s0
        d.b()
      }
    }
  }
}
