// Stands in for the app's React Native host com.react.ZenraRenReactActivity (React Native and its
// bundle are not part of this build): the screen shows the route it was asked to open.
package com.react;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ZenraRenReactActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView route = new TextView(this);
        route.setGravity(Gravity.CENTER);
        route.setText(getIntent().getStringExtra("routeName"));
        setContentView(route);
    }
}
