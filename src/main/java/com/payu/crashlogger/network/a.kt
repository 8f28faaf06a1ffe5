package com.payu.crashlogger.network

import kotlinx.coroutines.s0

/**
 * target must be a StringBuilder when kind is 0 and an s0 otherwise, or the cast throws.
 */
class a(val target: Any, val kind: Int) : (Any?) -> Unit {
  public override fun invoke(value: Any?) {
    // Kind 0 collects text into a StringBuilder, any other kind signals the s0 target
    when(kind) {
      0 -> {
        val text = value as String
        target as StringBuilder
        target.append(text)
      }
      else -> {
        target as s0
        target.b()
      }
    }
  }
}
