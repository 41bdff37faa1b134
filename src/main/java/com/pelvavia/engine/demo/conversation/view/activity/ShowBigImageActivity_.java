/*
 * Fills ShowBigImageActivity's fields from the intent before super.onCreate, then sets the layout,
 * finds the image view and calls init, which needs all of them.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.pelvavia.engine.demo.R;

/**
 * The big image screen as AndroidAnnotations generates it: extras, layout and view.
 */
public final class ShowBigImageActivity_ extends ShowBigImageActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Without extras both paths stay null and init shows the placeholder.
        if (extras != null) {
            localFullSizePath = extras.getString("LOCALFULLSIZEPATH");
            remotePath = extras.getString("remotePath");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_image);
        image = (ImageView) findViewById(R.id.image);
        // Last, because init uses image and both paths.
        init();
    }
}
