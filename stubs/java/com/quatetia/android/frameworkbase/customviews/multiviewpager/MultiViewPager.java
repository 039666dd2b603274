/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A ViewPager whose pages are added one by one: a
 * fragment, an image by URL, or a view.
 */
package com.quatetia.android.frameworkbase.customviews.multiviewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MultiViewPager extends ViewPager {
    private final List<Fragment> mPages = new ArrayList<>();

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragmentManager(FragmentManager manager) {
        setAdapter(new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                return mPages.get(position);
            }

            @Override
            public int getCount() {
                return mPages.size();
            }
        });
    }

    public void add(Fragment fragment) {
        mPages.add(fragment);
        getAdapter().notifyDataSetChanged();
    }

    public void add(String imageUrl) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext()).load(imageUrl).into(image);
        add(image);
    }

    public void add(View view) {
        ViewPage page = new ViewPage();
        page.mView = view;
        add(page);
    }

    /** a page that shows a given view */
    public static class ViewPage extends Fragment {
        private View mView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (mView.getParent() != null) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            return mView;
        }
    }
}
