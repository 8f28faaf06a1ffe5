// Stand-in for PayU's card schemes (PayU SDK, not served).
package com.payu.base.models

enum class CardScheme { VISA, MASTERCARD, RUPAY }
