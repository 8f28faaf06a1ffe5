// Stand-in for PayU's card BIN details (PayU SDK, not served).
package com.payu.base.models

class CardBinInfo {
    var cardType: CardType? = null
    var cardScheme: CardScheme? = null
}
