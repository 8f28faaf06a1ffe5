// Stands in for a library text helper under this short name: the "CTA page" name of a checkout level and payment type.
package ch.qos.logback.core.joran.conditional;

import com.payu.base.models.PaymentType;

public final class f {
    private f() {}

    // For example "L2" and CARD give "L2 Card".
    public static String k(String level, PaymentType paymentType) {
        String type = paymentType.name();
        return level + " " + type.charAt(0) + type.substring(1).toLowerCase(java.util.Locale.ROOT);
    }
}
