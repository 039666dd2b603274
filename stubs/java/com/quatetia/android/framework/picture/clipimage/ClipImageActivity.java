/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Shows a picture with 确定: the picture's centred
 * square, scaled down to the maximum width if one is set, is written to the output file as JPEG.
 */
package com.quatetia.android.framework.picture.clipimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatetia.android.frameworkbase.utils.BitmapUtil;

public class ClipImageActivity extends Activity {
    static final String EXTRA_INPUT = "clip_input";
    static final String EXTRA_OUTPUT = "clip_output";
    static final String EXTRA_MAX_WIDTH = "clip_max_width";
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_INPUT));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(mBitmap);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(writeClip() ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private boolean writeClip() {
        if (mBitmap == null) {
            return false;
        }
        int side = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        Bitmap clip = Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - side) / 2, (mBitmap.getHeight() - side) / 2, side, side);
        int max = getIntent().getIntExtra(EXTRA_MAX_WIDTH, 0);
        if (max > 0 && side > max) {
            clip = Bitmap.createScaledBitmap(clip, max, max, true);
        }
        return BitmapUtil.saveBitmap(clip, getIntent().getStringExtra(EXTRA_OUTPUT), false);
    }
}
