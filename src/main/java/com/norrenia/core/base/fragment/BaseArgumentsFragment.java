package com.norrenia.core.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A page the app opens whose own content is not part of this build: it shows its name and the
 * arguments it was opened with, one "key: value" a line.
 */
public class BaseArgumentsFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringBuilder text = new StringBuilder(getClass().getSimpleName());
        Bundle arguments = getArguments();
        if (arguments != null) {
            for (String key : arguments.keySet()) {
                text.append('\n').append(key).append(": ").append(arguments.get(key));
            }
        }
        TextView view = new TextView(inflater.getContext());
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }
}
