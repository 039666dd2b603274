/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. The toolbar that BaseActivity and BaseFragment put
 * above their content: left image buttons, a centred title, right text buttons.
 */
package com.quatetia.android.baseuicomponent.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomToolbar extends FrameLayout {
    private final LinearLayout mLeft;
    private final LinearLayout mRight;
    private final TextView mTitle;

    public CustomToolbar(Context context) {
        super(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);
        mTitle = new TextView(context);
        mTitle.setTextSize(18);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setGravity(Gravity.CENTER);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        mLeft = new LinearLayout(context);
        addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START));
        mRight = new LinearLayout(context);
        addView(mRight, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END));
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public View addLeftImageButton(int drawableRes, OnClickListener listener) {
        return addLeftImageButton(getResources().getDrawable(drawableRes), listener);
    }

    public View addLeftImageButton(Drawable drawable, OnClickListener listener) {
        ImageButton button = new ImageButton(getContext());
        button.setImageDrawable(drawable);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(listener);
        mLeft.addView(button, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }

    public View addRightButton(CharSequence text, OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.BLACK);
        button.setGravity(Gravity.CENTER);
        button.setPadding(24, 0, 24, 0);
        button.setOnClickListener(listener);
        mRight.addView(button, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }
}
