/*
 * Shows the activity_success layout and nothing else; it holds no state and wires no listeners.
 */
package com.app.callhistorypro.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.callhistorypro.R;

public final class SuccessActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
    }
}
