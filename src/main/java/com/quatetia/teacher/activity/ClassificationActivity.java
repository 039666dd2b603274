package com.quatetia.teacher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.activity.SwipeListActivity;
import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.CourseClassificationTree;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.mine.CourseList;
import com.quatetia.teacher.utils.customview.event.SaveCourseEvent;
import com.tencent.open.utils.Global;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassificationActivity extends SwipeListActivity {

    public static final String ID = "id";
    public static final String  NAME= "name";//导航栏名字
    private int id;
    private String name;
    private int mPage = 0;
    private ClassificationListAdapter classificationListAdapter;
    /**
     * 最近一次点击的位置
     */
    private int downSelectedPosition = -1;
    //首次绑定时初始化选择状态
    private  Boolean isFirst = true;
    /*
    * 保存选择分类id
    * */
    private ArrayList<CourseList> categorySelectList = null;
    private ArrayList<String> saveSelectList=null ;
    //之前已选的课程
    private ArrayList<CourseList> backList;
   //某个课程分类的position
    public final static String POSITION="position";
    //intent的list键
    public final static String LIST="list";
    private int putPosition;




    ListDataRequestListener<CourseClassificationTree.ItemsEntity.ChildrenEntity>mRequestListener=new ListDataRequestListener<>(this, CourseClassificationTree.ItemsEntity.ChildrenEntity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.id=getIntent().getIntExtra(ID,-1);
        this.name=getIntent().getStringExtra(NAME);
        this.putPosition=getIntent().getIntExtra(POSITION,-1);
        this.backList=(ArrayList<CourseList>)getIntent().getSerializableExtra(LIST);
        initToolsBar();
        setPullToRefreshEnable(false);

    }

    private void initToolsBar() {
         getCustomToolbar().setTitle(name);
         getCustomToolbar().setBackgroundColor(Color.parseColor("#F3D120"));
         getCustomToolbar().addRightButton("保存", new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 saveCompleteList();
             }
         });
         getCustomToolbar().addLeftImageButton(R.mipmap.backby, new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 finish();
             }
         });
    }
    //完成这个页面的保存
    private void saveCompleteList(){
        EasyToast.showToast(ClassificationActivity.this,"点击了保存");
        EventBus.getDefault().post(new SaveCourseEvent(categorySelectList,putPosition));
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        startLoading();
    }

    public static void start(Activity activity, int id,String name,int position){
        Intent intent=new Intent(activity,ClassificationActivity.class);
        intent.putExtra(ID,id);
        intent.putExtra(NAME,name);
        intent.putExtra(POSITION,position);
        activity.startActivity(intent);
    }
    /*
    * 相比上面的多传过来一个list
    * */
    public static void start(Activity activity, int id,String name,int position,ArrayList list){
        Intent intent=new Intent(activity,ClassificationActivity.class);
        intent.putExtra(ID,id);
        intent.putExtra(NAME,name);
        intent.putExtra(POSITION,position);
        intent.putExtra(LIST,list);
        activity.startActivity(intent);
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        classificationListAdapter=new ClassificationListAdapter(this);
        return classificationListAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        classificationListAdapter.downSetSelection(position);
        classificationListAdapter.notifyItemChanged(position);
    }

    @Override
    public void onStartLoading() {
        getCardList();
    }

    private void getCardList() {
         String urlCourseList=String.format(UrlCenter.COURSE_CLASSIFICATION_LIST,id);
        if( mPage == 0 || mRequestListener.getResponseDataParser().hasMore()) {
            mPage++;
            IHttpRequest request=new MyHttpRequest(Global.getContext());
            UrlParams urlParams=new UrlParams();
            request.get(urlCourseList,urlParams ,mRequestListener);
        }
    }


    public class ClassificationListAdapter extends RecyclerViewBaseAdapter<CourseClassificationTree.ItemsEntity.ChildrenEntity>{
        public ClassificationListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(setAdapterViewItem(parent, R.layout.education_special_item));
        }
        public void downSetSelection(int position){
            downSelectedPosition = position;
        }
        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
            final  ItemViewHolder viewHolder=(ItemViewHolder)holder;
            CourseClassificationTree.ItemsEntity.ChildrenEntity itemsEntity= getData().get(position);
            viewHolder.mTvCourseCifition.setText(itemsEntity.getName());
            if (isFirst){
                categorySelectList = new ArrayList<CourseList>();
                List<CourseClassificationTree.ItemsEntity.ChildrenEntity>list= ClassificationListAdapter.this.getData();
                Log.e("listlist",""+list.size());
                if (list != null && list.size() > 0) {
                    saveSelectList = new ArrayList<String>();
                    for (int i = 0; i < list.size(); i++) {
                        saveSelectList.add("false");
                        for (int j = 0; backList != null && j < backList.size(); j++) {
                            if (backList.get(j).getPosition() == putPosition && backList.get(j).getCourseId() == list.get(i).getId()) {
                                saveSelectList.set(i, "true");
                                categorySelectList.add(backList.get(j));
                            }
                        }
                    }
                    isFirst = false;
                }
            }
            if(downSelectedPosition == position) {
                downSelectedPosition = -1;   // 一次点击只切换一次
                if (saveSelectList.get(position).equals("false")) {
                    saveSelectList.set(position, "true");
                    categorySelectList.add(new CourseList(itemsEntity.getName(),itemsEntity.getId(),putPosition));
                    viewHolder.mIvEduSelect.setVisibility(View.VISIBLE);
                    Log.e("categorySelectList",""+categorySelectList.toString());
                } else {
                    saveSelectList.set(position, "false");
                    for (int i = 0; i < categorySelectList.size(); i++) {
                        if (categorySelectList.get(i).getCourseId() == itemsEntity.getId()) {
                            categorySelectList.remove(i);
                            viewHolder.mIvEduSelect.setVisibility(View.GONE);
                            Log.e("categorySelectList",""+categorySelectList.toString());
                        }
                    }
                }
            }
            viewHolder.mIvEduSelect.setVisibility(saveSelectList.get(position).equals("true") ? View.VISIBLE : View.GONE);
        }
    }

    public class  ItemViewHolder extends  RecyclerView.ViewHolder{

        @Bind(R.id.tv_course_cifition)
        TextView mTvCourseCifition;
        @Bind(R.id.iv_edu_select)
        ImageView mIvEduSelect;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
