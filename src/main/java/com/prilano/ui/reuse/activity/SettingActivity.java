/*
 * Shows a single TextView holding the setting_display string as the whole screen; the home
 * drawer's setting item opens it.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.acl.R;

/**
 * The display setting screen: its title alone, as no setting is named yet.
 */
public class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.setting_display);
        setContentView(title);
    }
}
