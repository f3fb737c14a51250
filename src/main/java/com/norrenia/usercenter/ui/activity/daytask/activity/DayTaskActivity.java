package com.norrenia.usercenter.ui.activity.daytask.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The user's daily tasks.
 */
public class DayTaskActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleTextV = new TextView(this);
        titleTextV.setText("每日任务");
        setContentView(titleTextV);
    }
}
