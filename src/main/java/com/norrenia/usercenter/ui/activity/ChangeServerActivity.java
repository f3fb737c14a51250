package com.norrenia.usercenter.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.norrenia.core.global_config.api_config.LocalChangeUrlHelper;

/**
 * Debug builds: shows the server the app talks to and sets another one.
 */
public class ChangeServerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText urlEdt = new EditText(this);
        urlEdt.setText(LocalChangeUrlHelper.getServerUrl(this));
        Button sureBtn = new Button(this);
        sureBtn.setText("确定");
        sureBtn.setOnClickListener(v -> {
            LocalChangeUrlHelper.setServerUrl(this, urlEdt.getText().toString().trim());
            finish();
        });
        layout.addView(urlEdt);
        layout.addView(sureBtn);
        setContentView(layout);
    }
}
