package com.norrenia.usercenter.ui.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A person's home page: shows whose page it is (argument user_id).
 */
public class PersonHomeFragment extends Fragment {
    public static final String USER_ID = "user_id";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setText("用户 " + requireArguments().getLong(USER_ID));
        return textView;
    }
}
