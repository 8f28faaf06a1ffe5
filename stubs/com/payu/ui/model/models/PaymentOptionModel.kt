// Stand-in for PayU's payment-option UI model (PayU SDK, not served): carries an error to show.
package com.payu.ui.model.models

class PaymentOptionModel(val errorMessage: String?)
