/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A row button with its text.
 */
package com.quatetia.android.frameworkbase.customviews.iconcontent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconTextArrowButton extends TextView {
    public IconTextArrowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
