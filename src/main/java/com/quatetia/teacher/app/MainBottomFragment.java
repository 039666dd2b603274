/*
 * Supplies two bottom tabs, course and mine, to its RadioButtonBottomTabFragment base. createPages
 * pairs each fragment with its title and icon by index, so the three arrays must keep the same
 * order. onCreateView only delegates to the base class.
 */
package com.quatetia.teacher.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.android.framework.commonui.RadioButtonBottomTabFragment;
import com.quatetia.teacher.R;
import com.quatetia.teacher.course.CourseFragment;
import com.quatetia.teacher.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainBottomFragment extends RadioButtonBottomTabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public List<PageInfo> createPages() {
        Fragment[] fragments = new Fragment[]{new CourseFragment(), new MineFragment()};
        final String[] TITLES = new String[]{"课程", "我的"};
        final int[] ICONS = new int[]{R.drawable.bg_buttom_course, R.drawable.bg_buttom_mine};
        List<PageInfo> pageList = new ArrayList<>();
        // The loop runs over TITLES.length, so an extra entry in fragments or ICONS is ignored,
        // and a shorter array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < TITLES.length; i++) {
            pageList.add(new PageInfo(fragments[i], TITLES[i], ICONS[i]));
        }
        return pageList;
    }
}
