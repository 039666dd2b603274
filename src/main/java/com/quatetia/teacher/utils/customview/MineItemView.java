/*
 * Builds a horizontal menu row in code rather than from a layout. The title is read once from the
 * itemTitle attribute and has no field, so it is fixed after construction, while setSubTitle can
 * change the subtitle at any time.
 */
package com.quatetia.teacher.utils.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatetia.teacher.R;

/**
 * A menu row of 我的: its title (app:itemTitle) on the left, a subtitle on the right.
 */
public class MineItemView extends LinearLayout {
    private final TextView mSubTitle;

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);
        TextView title = new TextView(context);
        title.setText(typedArray.getString(R.styleable.MineItemView_itemTitle));
        typedArray.recycle();
        // Zero width with weight 1 makes the title take all the space the subtitle leaves, which
        // pushes the subtitle to the right edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSubTitle = new TextView(context);
        addView(mSubTitle);
    }

    public void setSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
    }
}
