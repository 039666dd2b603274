/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A text field of the forms; getEditText gives what
 * was typed.
 */
package com.quatetia.android.frameworkbase.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class IconTextArrowEditText extends EditText {
    public IconTextArrowEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getEditText() {
        return getText().toString();
    }
}
