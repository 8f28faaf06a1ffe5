/*
 * Shows three packages whose prices depend on isFrom, which onCreate reads from the launching
 * intent before any click can use it. Basic, standard and premium each get a different listener
 * case, and ScreensTest shows each click reaching the checkout with an amount. startPayment builds
 * a PayUCheckoutStandIn.Order from that amount, isFrom, and the phone and email the earlier
 * screens saved in MyApp.sharedPreferences. Success opens SuccessActivity; failure shows a toast
 * and keeps the screen open.
 */
package com.app.callhistorypro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.callhistorypro.R;
import com.app.callhistorypro.databinding.ToolbarBinding;
import com.app.callhistorypro.utils.MyApp;
import com.app.callhistorypro.utils.ViewLookup;
import com.payu.checkoutpro.PayUCheckoutStandIn;

/**
 * Package screen: three packages, priced by the history type in isFrom, each starting a payment.
 */
public final class SelectPackageActivity extends AppCompatActivity {

    // The history type chosen on the previous screen: "call", "sms", "wp" or "all".
    public String isFrom;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent lacks the extra; it is passed as the second Order argument, which
        // ScreensTest reads back as productInfo.
        isFrom = getIntent().getStringExtra("isFrom");
        View root = LayoutInflater.from(this).inflate(R.layout.activity_select_package, null, false);
        ToolbarBinding toolbar = ToolbarBinding.bind(ViewLookup.find(root, R.id.toolbar));
        View basic = ViewLookup.find(root, R.id.llBasic);
        View standard = ViewLookup.find(root, R.id.llStandard);
        View premium = ViewLookup.find(root, R.id.llPremium);
        // The root is set directly without a binding object; all four views are looked up first,
        // so a missing id fails before the screen is shown.
        setContentView(root);

        toolbar.title.setText(R.string.title_package);
        toolbar.backButton.setOnClickListener(new SelectPackageClickListener(this, 1));
        basic.setOnClickListener(new SelectPackageClickListener(this, 0));
        standard.setOnClickListener(new FormClickListener(this, 1));
        premium.setOnClickListener(new MultiTargetClickListener(this, 2));
    }

    // Opens the checkout with the amount, the history type and the saved phone and email.
    public final void startPayment(String amount) {
        // Empty strings are the fallback when nothing was saved earlier; sharedPreferences is the
        // static field MyApp.onCreate fills in, so the application must have been created first.
        String phone = MyApp.sharedPreferences.getString("phone", "");
        String email = MyApp.sharedPreferences.getString("email", "");
        PayUCheckoutStandIn.open(new PayUCheckoutStandIn.Order(amount, isFrom, phone, email), new PayUCheckoutStandIn.PaymentListener() {
            @Override
            public void onPaymentSuccess(PayUCheckoutStandIn.Order order) {
                // Runs only from the success callback; ScreensTest shows that when the order is
                // not paid, the same click starts nothing.
                startActivity(new Intent(SelectPackageActivity.this, SuccessActivity.class));
            }

            @Override
            public void onPaymentFailure(PayUCheckoutStandIn.Order order) {
                // The screen stays open on failure so another package can be picked; ScreensTest
                // checks that it is not finishing.
                Toast.makeText(SelectPackageActivity.this, getString(R.string.payment_not_completed), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
