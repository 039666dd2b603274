/*
 * Shows a paged list of course classification children for one id, where tapping a row toggles a
 * check mark and records the child's id. onResume calls startLoading, which leads to
 * onStartLoading and getCardList; each call asks for the next page through the shared
 * mRequestListener, and a failure rolls the page counter back. onItemClick only stores the tapped
 * position in downSelectedPosition and asks for that row to rebind. onBindHolder then uses that
 * position once: it flips the row's "true"/"false" flag in saveSelectList and adds or removes the
 * child id in categorySelectList. Both lists are set up during the first bind that finds data.
 */
package com.quatetia.teacher.course;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeListFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.app.entity.CourseClassificationTree;
import com.quatetia.teacher.common.http.MyHttpRequest;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends SwipeListFragment {
    /**
     * Number of the last page requested; 0 means nothing has been asked for yet, which getCardList
     * treats as "always request".
     */
    private int mPage = 0;

    private ClassificationListAdapter classificationListAdapter;
    private int id;
    /**
     * Position that the next bind of that row should toggle; -1 means no toggle is pending.
     */
    private int downSelectedPosition=-1;
    /**
     * Stays true until a bind finds a non-empty data list and sizes saveSelectList from it.
     */
    private Boolean isFirst=true;//保存默认选中
    /**
     * Ids of the selected children, in the order they were selected.
     */
    private ArrayList<Integer> categorySelectList=null;
    /**
     * One "true" or "false" per row, indexed by adapter position; it starts with every row set to
     * "false".
     */
    private  ArrayList<String> saveSelectList=null;

    public static ClassificationFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        ClassificationFragment fragment = new ClassificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setPullToRefreshEnable(false);
        // The id comes from the Bundle that newInstance fills; the cast unboxes the value, so a
        // fragment created without an "id" argument fails here.
        id = (int) getArguments().get("id");


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading starts on every resume; because mPage keeps its value, a later resume requests a
        // further page only when the parser reports more.
        startLoading();
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {


        classificationListAdapter=new ClassificationListAdapter(getContext());

        return classificationListAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        //切换选中状态
        classificationListAdapter.downSetSelection(position);
        // The row rebinds here, and that rebind applies the toggle stored just above.
        classificationListAdapter.notifyItemChanged(position);



    }

    @Override
    public void onStartLoading() {
        getCardList();
    }

    private void getCardList() {


        // Puts the fragment's id into the URL template.
        String urlCourseList = String.format(UrlCenter.COURSE_CLASSIFICATION_LIST,id);

        // The first page is always requested; after that, only when the last response said there
        // is more. For example, after page 1 returns with no more, mPage stays 1 and nothing is
        // sent.
        if (mPage == 0 || mRequestListener.getResponseDataParser().hasMore()) {
            // The counter goes up before the request so that onFailure's decrement brings it back
            // to the page that failed.
            mPage++;

            IHttpRequest request = new MyHttpRequest(getContext());
            UrlParams params = new UrlParams();
            params.put("page", "" + mPage);

            request.get(urlCourseList, params, mRequestListener);


        }
    }

    ListDataRequestListener<CourseClassificationTree.ItemsEntity.ChildrenEntity> mRequestListener
            = new ListDataRequestListener<CourseClassificationTree.ItemsEntity.ChildrenEntity>(this, CourseClassificationTree.ItemsEntity.ChildrenEntity.class) {
                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    // For example, if page 2 fails, mPage drops back to 1, and the next
                    // getCardList asks for page 2 again.
                    mPage--;   // 失败的页下次重新请求
                }
            };



    /**
     * Binds each child's name and check mark; it reads and writes the fragment's selection fields
     * directly.
     */
    public class ClassificationListAdapter extends RecyclerViewBaseAdapter<CourseClassificationTree.ItemsEntity.ChildrenEntity> {

        public ClassificationListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(this.setAdapterViewItem(parent, R.layout.education_special_item));
        }


        /**
         * Only records the position; the caller must trigger a rebind for the toggle to happen.
         */
        public void downSetSelection(int position) {
            downSelectedPosition = position;
        }


        @Override
        public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;

            final CourseClassificationTree.ItemsEntity.ChildrenEntity childrenEntity = getData().get(position);

            holder.mTvCourseCifition.setText(childrenEntity.getName());

            // While isFirst is true, each bind creates a new categorySelectList; saveSelectList
            // and the flag are set only once getData() has at least one row.
            if(isFirst){
                categorySelectList =new ArrayList<>();
                List<CourseClassificationTree.ItemsEntity.ChildrenEntity> list = getData();
                Log.e("listlist",""+list.size());
                if(list!=null&&list.size()>0){
                    saveSelectList =new ArrayList<>();
                    for(int i=0;i<list.size();i++){
                        saveSelectList.add("false");
                    }

                    isFirst=false;
                }
            }

            // The pending position is cleared at once, so later rebinds of the same row, for
            // example on scroll, do not toggle it again.
            if(downSelectedPosition == position){
                downSelectedPosition = -1;   // 一次点击只切换一次

                // An unselected row becomes selected: its flag is set first, then its id is added
                // and the mark is shown.
                if(saveSelectList.get(position).equals("false")){
                    //先防重复点  防止数字加加
                    saveSelectList.set(position, "true");
                    Log.e("saveSelectList","zengjia");
                    categorySelectList.add(childrenEntity.getId());
                    holder.mIvEduSelect.setVisibility(View.VISIBLE);
                }else{
                    saveSelectList.set(position, "false");
                    Log.e("saveSelectList", "减少1");

                    // Walks the selected ids and removes the entry that matches this child, then
                    // hides the mark.
                    for(int i=0;i< categorySelectList.size();i++){
                        Log.e("saveSelectList", "减少");
                        if(categorySelectList.get(i)==childrenEntity.getId()){
                            // 删除该元素
                             categorySelectList.remove(i);
                            holder.mIvEduSelect.setVisibility(View.GONE);
                        }
                    }

                }
            }
            // Visibility always comes from the row's stored flag, so a recycled holder shows its
            // new row's own state.
            holder.mIvEduSelect.setVisibility(saveSelectList.get(position).equals("true") ? View.VISIBLE : View.GONE);

        }


    }

    /**
     * Its fields are filled by the generated ClassificationFragment$ItemViewHolder$$ViewBinder
     * when ButterKnife.bind runs in the constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{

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
