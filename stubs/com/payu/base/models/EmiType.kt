// Stand-in for PayU's EMI kinds (PayU SDK, not served).
package com.payu.base.models

enum class EmiType { CARD_LESS, DC }
