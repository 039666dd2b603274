/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Lists the pictures in the device's picture folder;
 * tapping them picks them, up to "intent_max_num" less "intent_img_num" already picked, and
 * the paths go back as INTENT_SELECTED_PICTURE.
 */
package com.quatetia.android.framework.picture.picker.release;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

public class SelectAlbumActivity extends Activity {
    public static final String INTENT_SELECTED_PICTURE = "INTENT_SELECTED_PICTURE";
    private final ArrayList<String> mPictures = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = getIntent().getIntExtra("intent_max_num", 1) - getIntent().getIntExtra("intent_img_num", 0);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    mPictures.add(file.getAbsolutePath());
                }
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mPictures));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelected.add(mPictures.get(position));
                if (mSelected.size() >= max) {
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_SELECTED_PICTURE, mSelected));
                    finish();
                }
            }
        });
        setContentView(list);
    }
}
