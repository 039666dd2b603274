/*
 * Shows a list of course categories loaded from the server and lets the teacher pick courses for
 * each category, keeping the picks in memory until they are submitted. Tapping a row opens
 * ClassificationActivity with that row's position and the picks so far. Picks come back as
 * SaveCourseEvent posts on the EventBus, which replace that row's entries in completeAllList and
 * redraw the row. A list passed in the "list" extra seeds the picks on the first row bind.
 * Submitting posts a SavaClassification event carrying completeAllList and closes the screen,
 * while leaving with picks asks first.
 */
package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.activity.SwipeListActivity;
import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.android.frameworkbase.dialog.AlertDialogFragment;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.CourseClassificationTree;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.mine.CourseList;
import com.quatetia.teacher.utils.customview.event.SavaClassification;
import com.quatetia.teacher.utils.customview.event.SaveCourseEvent;
import com.tencent.open.utils.Global;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 选择课程分类列表
 */
public class SelectClassActivity extends SwipeListActivity {
    /**
     * Count of requests started; 0 means nothing has loaded yet, which lets the first request
     * through regardless of hasMore.
     */
    private int mPage = 0;
    /**
     * Raw list of course names for one row, joined into that row's mTvSelectCourse text.
     */
    private ArrayList completeList;
    /**
     * True until the first row bind, which copies backList into the selection lists once.
     */
    Boolean isFirst = true;
    /**
     * Earlier picks from the "list" extra; null when the screen was opened with the one-argument
     * start.
     */
    ArrayList<CourseList> backList;
   /**
    * Every picked course across all rows, each tagged with its row position; this is the list
    * posted on submit.
    */
   private ArrayList<CourseList> completeAllList;
    /**
     * The list carried by the latest SaveCourseEvent.
     */
    private ArrayList<CourseList> saveList;
    /**
     * Same-order copy of completeAllList, rebuilt after every event, so its indices map onto
     * completeAllList while entries are removed.
     */
    private ArrayList<CourseList> completeIdList;
  /**
   * Kept so the event handler can redraw single rows; set in createAdapter.
   */
  private   ClassCationListAdapter classCationListAdapter;
    /**
     * Parses the category response into ItemsEntity rows and reports through its parser whether
     * more data exists.
     */
    ListDataRequestListener<CourseClassificationTree.ItemsEntity> mRequestListener =
            new ListDataRequestListener<>(this, CourseClassificationTree.ItemsEntity.class);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //观察者模式注册
        EventBus.getDefault().register(this);
      completeList = new ArrayList();
        completeIdList = new ArrayList<>();
        completeAllList = new ArrayList<>();
        // Cast from a Serializable extra; stays null when no list was passed.
        backList = (ArrayList<CourseList>)getIntent().getSerializableExtra("list");
        setPullToRefreshEnable(false);
        getCustomToolbar().setTitle("选择课程分类");
        getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
        // Submit goes straight to the final confirmation, which itself refuses an empty selection.
        getCustomToolbar().addRightButton("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPutCacheDialog();

            }
        });
        getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving with picks asks whether to submit first; with none the screen just
                // closes.
                if (completeAllList.size()!=0){
                    showCacheDialog();
                }else {
                    finish();
                }

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is treated like the toolbar back button, and super.onKeyDown is not called for this
        // key in either branch.
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {

            if (completeAllList.size()!=0){
                showCacheDialog();
                return false;
            }else {
                finish();
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }
    //保存弹框
    private void showCacheDialog() {
        // Declining closes the screen and drops the picks; accepting dismisses this dialog and
        // opens the final confirmation.
        final AlertDialogFragment backDialogFrag = new AlertDialogFragment();
        backDialogFrag.setMessage("是否提交已选择的课程?")
                .setNegativeButton("暂不提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                })
                .setPositiveButton("马上提交",new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        backDialogFrag.dismiss();
                        showPutCacheDialog();
                    }

                }).show(getSupportFragmentManager());
    }

    //提交并取消弹框
    private void showPutCacheDialog() {
        // Final confirmation: cancel only dismisses; confirm with no picks shows a toast and
        // stays, otherwise it posts the picks and closes.
        final  AlertDialogFragment putDialogFrag=new AlertDialogFragment();
        putDialogFrag.setMessage("提交后不可修改，是否提交？")
                .setNegativeButton("暂不提交",new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        putDialogFrag.dismiss();

                    }
                })
                .setPositiveButton("确定提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (completeAllList.size()==0){
                            EasyToast.showToast(SelectClassActivity.this,"尚未选择课程");
                        }else {
                            //获取的list
                            JSONArray courseArray = new JSONArray();
                            // Collects each picked course id into a JSON array, which is only
                            // logged here; the picks leave this screen through the event below.
                            for (int z=0;z<completeAllList.size();z++){
                                courseArray.put(completeAllList.get(z).getCourseId());
                            }
                            Log.e("courseArray",courseArray.toString());
                            EasyToast.showToast(SelectClassActivity.this,"提交成功");
                            //绑定事件，传递实体类
                            SavaClassification savaClassification = new SavaClassification(completeAllList);
                            EventBus.getDefault().post(savaClassification);
                            finish();

                         }
                    }
                }).show(getSupportFragmentManager());
    }




    @Override
    public void onResume() {

        super.onResume();

        // Starts the list load on every resume, including returns from ClassificationActivity.
        startLoading();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
//        反注册EventBus
        EventBus.getDefault().unregister(this);

    }


    /**
     * Replaces one row's picks with the ones sent back. An empty list means every pick for the
     * event's position was cleared. Otherwise the row is taken from the first entry, so all
     * entries count as belonging to that row. Both paths remove matching entries, append the new
     * ones and rebuild completeIdList from completeAllList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SaveCourseEvent saveCourseEvent){
        // Counts removals so far. Each removal shifts later entries of completeAllList left by
        // one, so j - deleted keeps index j of completeIdList lined up with completeAllList. This
        // needs completeIdList to be a same-order copy of completeAllList. E.g. positions [2,2,5],
        // clearing 2: remove(0), then remove(0), leaving [5].
        int deleted = 0;
        saveList =saveCourseEvent.getList();
        if (saveList.size()==0){
            // Example: completeAllList [a@1, b@3, c@1] and position 1 remove a and c, leaving
            // [b@3], and row 1 is redrawn with no text.
            int position =saveCourseEvent.getPosition();
            for (int j=0;j<completeIdList.size();j++){
                if (position == completeIdList.get(j).getPosition()){
                    completeAllList.remove(j-deleted);
                    deleted++;
                }
            }
            completeIdList.clear();
            classCationListAdapter.notifyItemChanged(position);
        }else {
            for (int j=0;j<completeIdList.size();j++){
                // Only saveList.get(0) is read for the position, so a non-empty list replaces that
                // one row's picks.
                if  (saveList.get(0).getPosition() == completeIdList.get(j).getPosition()){
                    completeAllList.remove(j-deleted);
                    deleted++;
                }
            }
            completeIdList.clear();
        }

        // New picks go to the end, so completeAllList is ordered by time of saving, not by row.
        for (int b =0;b<saveList.size();b++){
            completeAllList.add(saveList.get(b));
        }
        // completeIdList was cleared in both branches above and is rebuilt here so the next
        // event's index arithmetic lines up again.
        for (int i =0;i<completeAllList.size();i++){
            completeIdList.add(completeAllList.get(i));
        }

     Log.e("completeIdList1",completeAllList.toString());
        // The empty case already redrew its row above.
        if (saveList.size()!=0){
            classCationListAdapter.notifyItemChanged(saveList.get(0).getPosition());
        }

    }
    /**
     * Opens with no earlier picks, so backList stays null.
     */
    public static void start(Activity from) {

        Intent i = new Intent(from, SelectClassActivity.class);

        from.startActivity(i);

    }
    public static void start(Activity from, ArrayList<CourseList> backCourseList) {

        Intent i = new Intent(from, SelectClassActivity.class);
        // Stored under "list", the key onCreate reads into backList.
        i.putExtra("list",backCourseList);
        Log.e("backCourseList",backCourseList.toString());

        from.startActivity(i);

    }


    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        // The reference is kept for the notifyItemChanged calls in onEventMainThread.
        classCationListAdapter = new ClassCationListAdapter(this);
        return classCationListAdapter;
    }

    @Override
    public void onStartLoading() {
        getCardList();
    }

    private void getCardList() {

        // The first call always sends a request; later calls need the parser to report more data.
        if (mPage == 0 || mRequestListener.getResponseDataParser().hasMore()) {

            mPage += 1;

            IHttpRequest request = new MyHttpRequest(Global.getContext());

            UrlParams params = new UrlParams();

            request.get(

                    UrlCenter.COURSE_CLASSIFICATION_TREE,

                    params,

                    mRequestListener);

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The row position passed on is the value onEventMainThread and onBindHolder match each
        // saved course against.
        CourseClassificationTree.ItemsEntity o =(CourseClassificationTree.ItemsEntity) getData().get(position);
        int categoryId = o.getId();
        String categoryName = o.getName();
       // completeAllList holds every chosen course, restored or saved; with none the shorter start
       // overload is used.
       if (completeAllList.size()!=0){
           ClassificationActivity.start(this, categoryId,categoryName,position,completeAllList);
       }else {
           ClassificationActivity.start(this,categoryId,categoryName,position);
       }
    }

    /**
     * Binds category rows: the category name goes in mTvSelectClass, and the joined names of that
     * row's picked courses go in mTvSelectCourse.
     */
    public class ClassCationListAdapter extends RecyclerViewBaseAdapter<CourseClassificationTree.ItemsEntity> {
        public ClassCationListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.select_class_item));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder classViewHolder = (ItemViewHolder) viewHolder;
            CourseClassificationTree.ItemsEntity itemsEntity = getData().get(position);
            classViewHolder.mTvSelectClass.setText(itemsEntity.getName());
            // Reset first because holders are recycled, and a row with no picks must show empty
            // text.
            classViewHolder.mTvSelectCourse.setText("");
            // The first bind, whichever row it is, seeds both selection lists from backList once.
            // Only that row gets its text here, and later binds read completeAllList.
            if (isFirst ){
                if (backList!=null){
                    //等于全部数据
                    for (int i =0;i<backList.size();i++){
                        completeAllList.add(backList.get(i));
                        completeIdList.add(backList.get(i));
                        if (backList.get(i).getPosition()==position){
                            CourseList courseInfo = backList.get(i);
                            completeList.add(courseInfo.getCourseName());
                            // Example: completeList [Math, Art] prints as "[Math, Art]", becomes
                            // "[Math、 Art]", and loses its brackets to give "Math、 Art".
                            String buttonValue = completeList.toString().replaceAll(",", "、");
                            String completeString = buttonValue.substring(1, buttonValue.length() - 1);
                            classViewHolder.mTvSelectCourse.setText(completeString);
                        }

                    }


                }
                isFirst = false;
            }  else  if (completeAllList.size()!=0) {
                // Cleared first so the row text holds only this row's chosen course names.
                completeList.clear();
                for (int i =0;i<completeAllList.size();i++){
                    CourseList saveListInfo = completeAllList.get(i);
                    if (saveListInfo.getPosition() != position) {
                        continue;
                    }

                    completeList.add(saveListInfo.getCourseName());
                     String buttonValue = completeList.toString().replaceAll(",", "、");
                     String completeString = buttonValue.substring(1, buttonValue.length() - 1);
                      classViewHolder.mTvSelectCourse.setText(completeString);

                    }

            }else {

                        classViewHolder.mTvSelectCourse.setText("");
                    }
            }












        /**
         * Row holder; ButterKnife fills its two fields from the row view in the constructor.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_select_class)
            TextView mTvSelectClass;
            @Bind(R.id.tv_select_course)
            TextView mTvSelectCourse;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
