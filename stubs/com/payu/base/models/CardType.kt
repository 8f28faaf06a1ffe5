// Stand-in for PayU's card types (PayU SDK, not served).
package com.payu.base.models

enum class CardType { CC, DC }
