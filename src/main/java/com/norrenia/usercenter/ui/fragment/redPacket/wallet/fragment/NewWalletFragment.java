/*
 * Hosts two pages, the coin detail page first and the integral detail page second, in a
 * `ViewPager`, with two round buttons acting as tabs. The pager's page listener keeps the buttons'
 * selected state in step, the buttons only move the pager, and the back image finishes the
 * activity.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norrenia.core.base.adapter.CommonFragmentPagerAdapter;
import com.norrenia.usercenter.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;

public class NewWalletFragment extends Fragment {
    private ImageView backImgV;
    private QMUIRoundButton coinBtn, integralBtn;
    private ViewPager viewPager;
    /**
     * List order fixes the page indexes: 0 is coins and 1 is integral.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_wallet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backImgV = view.findViewById(R.id.back_imgV);
        backImgV.setOnClickListener(v -> getActivity().finish());

        coinBtn = view.findViewById(R.id.coin_btn);
        // Starts selected because the pager opens on page 0.
        coinBtn.setSelected(true);
        integralBtn = view.findViewById(R.id.integral_btn);

        viewPager = view.findViewById(R.id.list_viewpager);

        fragments.add(new CoinDetailFragment());
        fragments.add(new IntegralDetailFragment());

        // Uses the child fragment manager, so the pages live inside this fragment's lifecycle.
        viewPager.setAdapter(new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, null));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Button state changes only here, for both swipes and button clicks. Any position
                // other than 0 or 1 leaves it unchanged.
                if (position == 0) {
                    coinBtn.setSelected(true);
                    integralBtn.setSelected(false);

                } else if (position == 1) {
                    coinBtn.setSelected(false);
                    integralBtn.setSelected(true);
                }
            }
        });

        // Clicks only move the pager. The page listener then updates which button is selected.
        coinBtn.setOnClickListener(v -> viewPager.setCurrentItem(0));
        integralBtn.setOnClickListener(v -> viewPager.setCurrentItem(1));
    }
}
