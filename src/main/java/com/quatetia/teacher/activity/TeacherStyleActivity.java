/*
 * Builds a teacher-style screen with two collapsible sections, a text box, and a grid of
 * selectable style cells. onCreate sets up the toolbar, prefills the text box from the prize label
 * and attaches MyStyleAdapter to the grid. The header rows toggle their sections through
 * onViewClicked, using isHide and isPrizeHide as the current state. A grid click stores the
 * position in the adapter and calls notifyDataSetChanged. During the redraw, getView flips that
 * position's flag in the shared selectList and redraws its marker.
 */
package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.quatetia.android.baseuicomponent.activity.BaseActivity;
import com.quatetia.teacher.R;

import java.util.ArrayList;

public class TeacherStyleActivity extends BaseActivity {
    @Bind(R.id.iv_title)
    ImageView mIvTitle;
    @Bind(R.id.iv_prize)
    ImageView mIvPrize;
    @Bind(R.id.hide_title)
    RelativeLayout mHideTitle;
    @Bind(R.id.hide_prize)
    RelativeLayout mHidePrize;
    @Bind(R.id.tv_prize)
    TextView mTvPrize;
    @Bind(R.id.etTeacherStyle)
    EditText mEtTeacherStyle;
    @Bind(R.id.gv_style)
    GridView mGvStyle;
    /**
     * True while mHideTitle is shown; isPrizeHide plays the same role for mHidePrize.
     */
    private boolean isHide = false;
    private boolean isPrizeHide = false;
    /**
     * Per-cell selection flags stored as the strings "true" or "false", indexed by grid position;
     * initUI fills seven entries while the adapter reports six cells.
     */
    private ArrayList<String> selectList=null;
    /**
     * Number of rows the grid height is split into when sizing each cell.
     */
    private static int ROW_NUMBER = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        initUI();

    }

    private void initUI() {
        // Copies the prize label's trimmed text into the edit box and places the cursor at its
        // end.
        mEtTeacherStyle.setText(mTvPrize.getText().toString().trim());
        mEtTeacherStyle.setSelection(mEtTeacherStyle.getText().length());
        selectList=new ArrayList<String>();
        // Every entry starts as "false", so all cells first draw as unselected.
        for (int i=0;i<7;i++){
            selectList.add("false");
        }
        MyStyleAdapter myStyleAdapter = new MyStyleAdapter();
        mGvStyle.setAdapter(myStyleAdapter);

        mGvStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(TeacherStyleActivity.this, "pic" + position, Toast.LENGTH_SHORT).show();
                // Only records the clicked position; the actual flip happens in getView during the
                // redraw that notifyDataSetChanged triggers.
                myStyleAdapter.setSelection(position);
                myStyleAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, TeacherStyleActivity.class);
        activity.startActivity(starter);
    }

    private void initToolBar() {
        getCustomToolbar().setBackgroundColor(Color.parseColor("#f3d120"));
        getCustomToolbar().setTitle("教师风采");
        getCustomToolbar().addLeftImageButton(getResources().getDrawable(R.mipmap.backby), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_teacher_style, null);
    }


    /**
     * Each header row toggles its own section. The first click shows the section and sets the
     * arrow to topby; the next click hides it with GONE and restores bottomby. The boolean flag
     * always matches the current visibility.
     */
    @OnClick({R.id.rl_title, R.id.rl_prize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title:
                if (!isHide) {
                    mIvTitle.setImageDrawable(getResources().getDrawable(R.mipmap.topby));
                    mHideTitle.setVisibility(View.VISIBLE);
                    isHide = true;
                } else {
                    mIvTitle.setImageDrawable(getResources().getDrawable(R.mipmap.bottomby));
                    isHide = false;
                    mHideTitle.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_prize:
                if (!isPrizeHide) {
                    mIvPrize.setImageDrawable(getResources().getDrawable(R.mipmap.topby));
                    isPrizeHide = true;
                    mHidePrize.setVisibility(View.VISIBLE);
                } else {
                    mIvPrize.setImageDrawable(getResources().getDrawable(R.mipmap.bottomby));
                    isPrizeHide = false;
                    mHidePrize.setVisibility(View.GONE);
                }

                break;
        }

    }

    class MyStyleAdapter extends BaseAdapter {
        /**
         * -1 means no click is waiting to be applied by getView.
         */
        private int selectedPosition = -1;// 选中的位置

        public void setSelection(int position) {
            this.selectedPosition = position;
        }
        /**
         * Fixed cell count; the grid shows six cells whatever the size of selectList.
         */
        private int itemLength=6;
        @Override
        public int getCount() {
            return itemLength;
        }

        @Override
        public Object getItem(int position) {
            // The adapter exposes no item objects, so getItem returns null and getItemId returns
            // 0; cells are drawn from selectList alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call; convertView is not reused.
            View view=getLayoutInflater().inflate(R.layout.gv_teacher_style,null);
            ImageView iv_teacher_select= view.findViewById(R.id.iv_teacher_select);
            // Each cell's height is the grid's current height divided by ROW_NUMBER, so a
            // 600px-tall grid gives 200px cells.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mGvStyle.getHeight() / ROW_NUMBER);
            view.setLayoutParams(param);
            // Draws the stored state first, so unclicked cells keep their marker across redraws.
            if(selectList.get(position).equals("true")){
                iv_teacher_select.setImageDrawable(getResources().getDrawable(R.mipmap.selected));
            }else {
                iv_teacher_select.setImageDrawable(getResources().getDrawable(R.mipmap.unselected_n));
            }

            // toggle the state of the clicked item
            if(selectedPosition==position){
                selectedPosition = -1;   // 一次点击只切换一次
                // Flips the stored flag and redraws the marker to match; clicking position 2 twice
                // takes it from "false" to "true" and back to "false".
                if(selectList.get(position).equals("false")){
                    selectList.set(position,"true");
                    iv_teacher_select.setImageDrawable(getResources().getDrawable(R.mipmap.selected));
                }else {
                    selectList.set(position,"false");
                    iv_teacher_select.setImageDrawable(getResources().getDrawable(R.mipmap.unselected_n));
                }
                            }
            return view;
        }
    }

}
