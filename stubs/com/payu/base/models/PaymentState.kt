// Stand-in for PayU's payment-flow states (PayU SDK, not served).
package com.payu.base.models

enum class PaymentState { VALIDATE_VPA, WALLET }
