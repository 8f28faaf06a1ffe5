/*
 * Maps a click to navigation by actionId. It can open EnterMobileActivity from
 * CallHistoryActivity, back out of the email or mobile screens, or open SelectPackageActivity with
 * isFrom "sms". Any other id leads b0 to a new card fragment. That last path first logs an "L2
 * Proceed clicked" event carrying the time elapsed since the previous event. It then builds a
 * navigation model holding a g fragment with the initiated_from argument and posts it to the i
 * view model's navigationEvent for observers to act on.
 */
package com.app.callhistorypro.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.PaymentType;
import com.payu.ui.view.fragments.b0;
import com.payu.ui.viewmodel.i;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class RouteClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public RouteClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: // from CallHistoryActivity
                Context historyActivity = (CallHistoryActivity) this.target;
                historyActivity.startActivity(new Intent(historyActivity, EnterMobileActivity.class));
                break;
            case 1: // from EnterEmailActivity (back)
                EnterEmailActivity emailActivity = (EnterEmailActivity) this.target;
                emailActivity.onBackPressed();
                break;
            case 2: // from EnterMobileActivity (back)
                EnterMobileActivity mobileActivity = (EnterMobileActivity) this.target;
                mobileActivity.onBackPressed();
                break;
            case 3: // from HistoryTypeActivity
                Context historyTypeActivity = (HistoryTypeActivity) this.target;
                Intent intent = new Intent(historyTypeActivity, SelectPackageActivity.class);
                intent.putExtra("isFrom", "sms");
                historyTypeActivity.startActivity(intent);
                break;
            default: // from b0
                b0 fragment = (b0) this.target;
                // Only report analytics while the host activity is alive
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    Context appContext = fragment.getActivity().getApplicationContext();
                    // Set only when analytics run; the navigation below is built and posted
                    // whether or not the guard passes.
                    com.payu.ui.model.utils.a.c = true;
                    // Filled with the fixed CTA fields below and passed, with the application
                    // context, to the event call.
                    HashMap eventProperties = new HashMap();
                    // Time since the last recorded click is logged, then lastEventTime is reset to
                    // now so the next event measures from this click.
                    long lastTime = com.payu.ui.model.utils.a.lastEventTime;
                    androidx.emoji2.text.g.b(System.currentTimeMillis(), lastTime, TimeUnit.MILLISECONDS, eventProperties, "Time",
                            1000, "Time milliseconds");
                    eventProperties.put("CTA name", "Add Card");
                    eventProperties.put("CTA page", ch.qos.logback.core.joran.conditional.f.k("L2", PaymentType.CARD));
                    eventProperties.put("CTA type", "Action");
                    eventProperties.put("Offer applied", Boolean.FALSE);
                    androidx.constraintlayout.core.motion.utils.b.c(appContext, "L2 Proceed clicked", eventProperties);
                    com.payu.ui.model.utils.a.lastEventTime = System.currentTimeMillis();
                }

                com.payu.ui.model.models.a navigation = new com.payu.ui.model.models.a();
                String initiatedFrom = fragment.E0;
                Fragment cardFragment = new com.payu.ui.view.fragments.g();
                Bundle bundle = new Bundle();
                // The fragment's initiated_from value travels to the card fragment as an argument,
                // so it survives fragment recreation; a String is Serializable, so putSerializable
                // accepts it.
                bundle.putSerializable("initiated_from", initiatedFrom);
                cardFragment.setArguments(bundle);
                navigation.a = cardFragment;

                // Post the event to the ViewModel
                MutableLiveData<com.payu.ui.model.models.a> eventLiveData = null;
                i viewModel = fragment.l0;
                // If either the view model or its navigationEvent is null, the built navigation is
                // dropped and the click only logs.
                if (viewModel != null) {
                    eventLiveData = viewModel.navigationEvent;
                }
                if (eventLiveData != null) {
                    // setValue requires the main thread, which is where click callbacks run.
                    eventLiveData.setValue(navigation);
                }
                break;
        }
    }
}
