// Stand-in for PayU's card-image callback (PayU SDK, not served): puts the answered image on the card form.
package com.payu.ui.view.fragments

class CardImageCallback(private val fragment: CardFragment) {
    fun onImageGenerated(drawableRes: Int) {
        fragment.cardImage?.setImageResource(drawableRes)
    }
}
