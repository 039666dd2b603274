/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Pages with a bar of tabs at the bottom (icon above
 * title); the checked tab's page shows, the others are hidden.
 */
package com.quatetia.android.framework.commonui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

public abstract class RadioButtonBottomTabFragment extends Fragment {
    public static class PageInfo {
        final Fragment fragment;
        final String title;
        final int iconRes;

        public PageInfo(Fragment fragment, String title, int iconRes) {
            this.fragment = fragment;
            this.title = title;
            this.iconRes = iconRes;
        }
    }

    private List<PageInfo> mPages;

    public abstract List<PageInfo> createPages();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(getContext());
        content.setId(View.generateViewId());
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        RadioGroup tabs = new RadioGroup(getContext());
        tabs.setOrientation(RadioGroup.HORIZONTAL);
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mPages = createPages();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.size(); i++) {
            PageInfo page = mPages.get(i);
            RadioButton tab = new RadioButton(getContext());
            tab.setId(View.generateViewId());
            tab.setButtonDrawable(null);
            tab.setGravity(Gravity.CENTER);
            tab.setText(page.title);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, page.iconRes, 0, 0);
            final int index = i;
            tab.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    showPage(index);
                }
            });
            tabs.addView(tab, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            transaction.add(content.getId(), page.fragment);
            if (i > 0) {
                transaction.hide(page.fragment);
            }
        }
        transaction.commit();
        if (!mPages.isEmpty()) {
            tabs.check(tabs.getChildAt(0).getId());
        }
        return root;
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.size(); i++) {
            if (i == index) {
                transaction.show(mPages.get(i).fragment);
            } else {
                transaction.hide(mPages.get(i).fragment);
            }
        }
        transaction.commit();
    }
}
