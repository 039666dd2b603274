/*
 * Lays out a horizontal row of two texts in code, both empty until setTitleText and
 * setSubTitleText fill them.
 */
package com.quatetia.teacher.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the personal data: a title on the left, its value on the right.
 */
public class PersonalItemView extends LinearLayout {
    private final TextView mTitle;
    private final TextView mSubTitle;

    public PersonalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mTitle = new TextView(context);
        // Width 0 and weight 1 let the title fill the row, so the value sits at the right edge.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSubTitle = new TextView(context);
        addView(mSubTitle);
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
    }

    public void setSubTitleText(String subTitle) {
        mSubTitle.setText(subTitle);
    }
}
