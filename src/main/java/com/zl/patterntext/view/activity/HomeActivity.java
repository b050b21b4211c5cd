/*
 * Hosts the four screens in one container and swaps them when a bottom-bar button is tapped. Each
 * tap commits a replace transaction with a new fragment, so the screen shown before is removed and
 * the new one starts without earlier state, even when the same button is tapped again.
 */
package com.zl.patterntext.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.shy.mvplib.BasActivity;
import com.zl.patterntext.R;
import com.zl.patterntext.view.fragment.CharacterFragment;
import com.zl.patterntext.view.fragment.MarkFragment;
import com.zl.patterntext.view.fragment.SentenceFragment;
import com.zl.patterntext.view.fragment.WaterMarkFragment;

/**
 * The launcher: opens on the fonts screen; the bottom bar switches between the four screens.
 */
public class HomeActivity extends BasActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.tab_character).setOnClickListener(this);
        findViewById(R.id.tab_mark).setOnClickListener(this);
        findViewById(R.id.tab_sentence).setOnClickListener(this);
        findViewById(R.id.tab_watermark).setOnClickListener(this);
        // Runs only on a first start; after a recreation the fragment manager restores the
        // fragment that was shown, and a new one here would replace it.
        if (savedInstanceState == null) {
            show(new CharacterFragment());
        }
    }

    @Override
    public void onClick(View v) {
        // An id that is not listed leaves the current screen in place.
        switch (v.getId()) {
            case R.id.tab_character:
                show(new CharacterFragment());
                break;
            case R.id.tab_mark:
                show(new MarkFragment());
                break;
            case R.id.tab_sentence:
                show(new SentenceFragment());
                break;
            case R.id.tab_watermark:
                show(new WaterMarkFragment());
                break;
        }
    }

    private void show(Fragment fragment) {
        // commit() schedules the swap on the main thread rather than running it before this method
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commit();
    }
}
