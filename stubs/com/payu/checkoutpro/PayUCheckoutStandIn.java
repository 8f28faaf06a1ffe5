// Stands in for PayU's checkout (the payment screen the app opens); it takes no payment and answers unpaid.
package com.payu.checkoutpro;

public final class PayUCheckoutStandIn {

    // What the app hands to the checkout.
    public static final class Order {
        public final String amount;
        public final String productInfo;
        public final String phone;
        public final String email;

        public Order(String amount, String productInfo, String phone, String email) {
            this.amount = amount;
            this.productInfo = productInfo;
            this.phone = phone;
            this.email = email;
        }
    }

    public interface PaymentListener {
        void onPaymentSuccess(Order order);

        void onPaymentFailure(Order order);
    }

    // Unpaid unless a test's own call sets it.
    private static boolean paid;
    // The last order opened.
    public static Order lastOrder;

    private PayUCheckoutStandIn() {}

    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    /**
     * Answers at once from the flag and shows no screen, unlike PayU's checkout, which waits for
     * the user.
     */
    public static void open(Order order, PaymentListener listener) {
        lastOrder = order;
        if (paid) {
            listener.onPaymentSuccess(order);
        } else {
            listener.onPaymentFailure(order);
        }
    }
}
