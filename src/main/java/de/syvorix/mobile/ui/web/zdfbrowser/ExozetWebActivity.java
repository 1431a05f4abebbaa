package de.syvorix.mobile.ui.web.zdfbrowser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one web page of the app outside the main screen: hosts ExozetWebFragment with the web
 * arguments ("web") of its intent.
 */
public final class ExozetWebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ExozetWebFragment fragment = new ExozetWebFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
