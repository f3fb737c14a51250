/*
 * Shows the report's subject in one plain TextView built in code, with no layout file. The kind
 * and id go on the first line and the reported text on the second.
 */
package com.norrenia.modulecommon.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrenia.modulecommon.report.model.ReportModel;

/**
 * The report page: shows what is being reported (argument report, a {@link ReportModel}).
 */
public class ReportFragment extends Fragment {
    public static final String REPORT = "report";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments, and the model is
        // read under REPORT, so a caller must put a ReportModel there.
        ReportModel report = (ReportModel) requireArguments().getSerializable(REPORT);
        TextView textView = new TextView(inflater.getContext());
        // For example, type live_chat, id 42 and text "hi" give "live_chat 42" above "hi".
        textView.setText(report.getType() + " " + report.getId() + "\n" + report.getContent());
        return textView;
    }
}
