/*
 * Lets the user choose weekly time slots in a 3×7 header grid and pick stores from a grid of
 * stores fetched from the server, then submits both choices. Clicks do not change state
 * themselves: each click records a position and asks for a redraw, and the draw or bind step flips
 * that entry once. Selection state lives in parallel lists indexed by position: upSelectList for
 * time cells, and downSelectList and saveIdList for stores. A ClassEvent.RefreshEvent received
 * through EventBus turns these lists into a JSON body and, after validation and a confirm dialog,
 * sends it with a PUT.
 */
package com.quatetia.teacher.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.android.baseuicomponent.fragment.SwipeGridFragment;
import com.quatetia.android.framework.httprequest.IHttpRequest;
import com.quatetia.android.framework.httprequest.UrlParams;
import com.quatetia.android.framework.httprequest.responsecallbacks.DataRequestListener;
import com.quatetia.android.framework.httprequest.responsecallbacks.ListDataRequestListener;
import com.quatetia.android.frameworkbase.dialog.AlertDialogFragment;
import com.quatetia.android.frameworkbase.utils.EasyToast;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.UrlCenter;
import com.quatetia.teacher.common.http.MyHttpRequest;
import com.quatetia.teacher.utils.ClassEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class ClassStoreFragment extends SwipeGridFragment {

    /**
     * One "true"/"false" entry per time cell, 21 in all; index = row * 3 + column, with row 0 to
     * 6.
     */
    private ArrayList<String> upSelectList = null;
    /**
     * One "true"/"false" entry per loaded store, built on the first bind that sees non-empty data.
     */
    private ArrayList<String> downSelectList = null;
    /**
     * Per store, the chosen store id, or -1 when that store is not chosen.
     */
    private ArrayList<Integer> saveIdList = null;
    private ArrayList<Integer> saveUpSelectList = null;
    private ArrayList<Integer> saveDownSelectList  = null;
    private JSONArray freeTimeArray;
    private JSONArray classPlaceArray;
    /**
     * Cleared only once the store lists have been built from non-empty data, so an empty first
     * bind leaves it set.
     */
    private Boolean isFirst = true;


    /**
     * Seven rows of three columns give the 21 cells that MyGridAdapter and upSelectList both
     * assume.
     */
    private static int ROW_NUMBER = 7;

    public ClassStoreFragment(int spanCount) {
        super(spanCount);
    }

    private ListDataRequestListener<TemplateBean> mResponseListener = new ListDataRequestListener<ClassStoreFragment.TemplateBean>(
            this, TemplateBean.class);

    private RelativeLayout mRlClassTime;
    private GridView mGvTime;
    public ClassStoreFragment.TemplateListAdapter templateListAdapter;
    public ClassStoreFragment.MyGridAdapter myAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so a view made again registers once.
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        clearDecorations();
        setPullToRefreshEnable(false);
        // The time grid is inflated as the adapter's header, so it scrolls above the store items.
        View headerView = inflater.inflate(R.layout.activity_class_time, null);
        getAdapter().setHeaderView(headerView);
        mRlClassTime = headerView.findViewById(R.id.rl_class_time);
        mGvTime = headerView.findViewById(R.id.gv_time);
        initTimeUI();
        startLoading();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Stays null until a store row is first bound, and the save event handler uses that to tell
     * whether stores have been loaded.
     */
    List<ClassStoreFragment.TemplateBean> list;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassEvent.RefreshEvent refreshEvent) {
       // No bound store list means nothing can be saved yet, so only a toast is shown.
       if(list ==null){
            EasyToast.showToast(getActivity() , "请先通过教师认证");
       }else {
           showCacheDialog();
       }
    }

    /**
     * Builds {"schedulings":[{weekday,duration}...], "store_ids":[...]} from the selection lists.
     * It requires at least one time cell and one store, asks for confirmation, and then PUTs the
     * body to the class-setting URL.
     */
    private void showCacheDialog(){
        JSONObject jsonObject = new JSONObject();
        try {
            saveUpSelectList = new ArrayList<>();
            // Collects the indexes of selected time cells in ascending order.
            for (int n = 0; n < upSelectList.size(); n++) {
                if(upSelectList.get(n).equals("true")){
                    saveUpSelectList.add(n);
                }
            }
            freeTimeArray = new JSONArray();
            if(saveUpSelectList!=null && saveUpSelectList.size()>0){
                for(Integer num : saveUpSelectList)
                {
                    JSONObject freeJobj = new JSONObject();
                    // grid row is the day of the week (last row sent as 0), column is the time slot
                    if(num/3 % 7 + 1 <=6){
                        freeJobj.put("weekday",num/3 % 7 + 1);
                    }else{
                        freeJobj.put("weekday",0);
                    }
                    // The column is the slot within the day: cell 4 is row 1, column 1, giving
                    // weekday 2 and duration 1, and cell 20 gives weekday 0 and duration 2.
                    freeJobj.put("duration",num%3);
                    freeTimeArray.put(freeJobj);
                }
            }
            jsonObject.put("schedulings",freeTimeArray);
            saveDownSelectList = new ArrayList<>();
            // Any id other than -1 is a chosen store, so only those ids go into store_ids.
            for (int m = 0; m < saveIdList.size(); m++) {
                if(saveIdList.get(m) != -1){
                    saveDownSelectList.add(saveIdList.get(m));
                }
            }
            classPlaceArray = new JSONArray();
            if(saveDownSelectList!=null && saveDownSelectList.size()>0){
                for(int i= 0;i<saveDownSelectList.size();i++){
                    classPlaceArray.put(saveDownSelectList.get(i));
                }
            }
            jsonObject.put("store_ids",classPlaceArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Time is checked before place, so the user is told about a missing time slot first.
        if(freeTimeArray.length() ==0 ){
            EasyToast.showToast(getContext() , "请选择上课时间");
        }else if(classPlaceArray.length()==0){
            EasyToast.showToast(getContext() , "请选择上课地点");
        }else {
            AlertDialogFragment saveDialogFrag = new AlertDialogFragment();
            // Dismissing through the negative button sends nothing.
            saveDialogFrag.setMessage("保存后无法修改，是否继续?").setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveDialogFrag.dismiss();
                }
            }).setPositiveButton("确定", true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyHttpRequest request = new MyHttpRequest(getContext());
                    // The same jsonObject built above is sent; success and failure both show a
                    // toast and close the dialog.
                    request.put(UrlCenter.TEACHER_SET_CLASS, jsonObject, new DataRequestListener<Object>(Object.class) {
                        @Override
                        public void onStart(Context context, String strUrl) {
                            super.onStart(context, strUrl);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            EasyToast.showToast(ClassStoreFragment.this.getContext(), "成功");
                            saveDialogFrag.dismiss();
                        }

                        @Override
                        public void onFailure(Throwable t, int errCode, String errMsg) {
                            super.onFailure(t, errCode, errMsg);
                            EasyToast.showToast(ClassStoreFragment.this.getContext(), errMsg);
                            saveDialogFrag.dismiss();
                        }
                    });
                }
            }).show(getFragmentManager());
        }
    }

    private void initTimeUI() {
        upSelectList = new ArrayList<>();
        // 21 cells, all unselected at start, matching MyGridAdapter's item count.
        for(int i = 0 ; i < 21; i++){
            upSelectList.add("false");
        }
        mGvTime.setNumColumns(3);

        myAdapter =new MyGridAdapter();
        mGvTime.setAdapter(myAdapter);
        mGvTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click only records the position; notifyDataSetChanged redraws the cells, and
                // getView flips the recorded cell.
                myAdapter.setSelection(position);
                myAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Cells are addressed only by position, which is why getItem returns null and getItemId
     * returns 0.
     */
    class MyGridAdapter extends BaseAdapter {
        private int itemLength = 21;
        private int[] clickedList = new int[itemLength];
        private int selectedPosition = -1;

        public void setSelection(int position){
            selectedPosition = position;
        }

        @Override
        public int getCount() {

            return itemLength;
        }

        @Override
        public Object getItem(int position) {

            return null;
        }


        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Every call inflates a new cell, so each cell's tick is set again from upSelectList
            // on every draw.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.gv_time_bg, null);
            ImageView btnAddChecked = view.findViewById(R.id.btn_add_checked);
            // Each row gets a seventh of the grid's current height: a 700-pixel grid gives
            // 100-pixel cells, and a grid not yet laid out gives a height of 0.
            AbsListView.LayoutParams param= new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.FILL_PARENT,mGvTime.getHeight() / ROW_NUMBER);
            view.setLayoutParams(param);

            // The tick first shows the stored state, so cells that were not clicked keep their
            // selection through redraws.
            if(upSelectList.get(position).equals("true")){
                btnAddChecked.setVisibility(View.VISIBLE);
            }else {
                btnAddChecked.setVisibility(View.GONE);
            }

            // The toggle runs during drawing, once per click: the recorded position is then
            // forgotten, so a later redraw doesn't flip it again.
            if(selectedPosition == position){
                selectedPosition = -1;
                if(upSelectList.get(position).equals("false")){
                    upSelectList.set(position,"true");
                    btnAddChecked.setVisibility(View.VISIBLE);
                }else {
                    upSelectList.set(position,"false");
                    btnAddChecked.setVisibility(View.GONE);
                }
            }


            return view;
        }
    }

    @Override
    public RecyclerViewBaseAdapter createAdapter() {
        // The reference is kept so onItemClick can hand the clicked store to downSetSelection.
        templateListAdapter = new ClassStoreFragment.TemplateListAdapter(getContext());
        return templateListAdapter;
    }

    @Override
    public void onStartLoading() {

        // The store list is fetched with empty parameters, in a single request with no paging.
        IHttpRequest request = new MyHttpRequest(getContext());
        UrlParams params = new UrlParams();
        request.get(UrlCenter.LOCAL_STORE, params, mResponseListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
        super.onItemClick(parent, view, position, itemId);
        // The click position indexes the data list directly to read the store id.
        ClassStoreFragment.TemplateBean o = (ClassStoreFragment.TemplateBean) getAdapter().getData().get(position);
        int id= o.getId();
        templateListAdapter.downSetSelection(position, id);
        // The notified index is one past the data index, in step with the header view placed
        // before the store items.
        templateListAdapter.notifyItemChanged(position+1);
    }

    public class TemplateListAdapter extends RecyclerViewBaseAdapter<ClassStoreFragment.TemplateBean> {

        public TemplateListAdapter(Context con) {
            super(con);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

            return new ClassStoreFragment.TemplateListAdapter.ItemViewHolder(setAdapterViewItem(parent, R.layout.griditem_class));
        }
        private int downSelectedPosition = -1;
        private int downSelectedId  = -1;
        /**
         * Records the clicked store. onBindHolder then toggles that store and stores or clears its
         * id.
         */
        public void downSetSelection(int position, int id){
            downSelectedPosition = position;
            downSelectedId = id;
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ClassStoreFragment.TemplateListAdapter.ItemViewHolder holder = (ClassStoreFragment.TemplateListAdapter.ItemViewHolder) viewHolder;
            ClassStoreFragment.TemplateBean bean = getData().get(position);
            // On the first bind with data, builds both store lists at the data's size: all "false"
            // and all -1.
            if(isFirst){
                list = getData();
                Log.e("listlist","" + list.size());
                if(list!=null&&list.size()>0){
                    downSelectList = new ArrayList<>();
                    saveIdList = new ArrayList<>();
                    for( int i = 0 ; i < list.size(); i++){
                        downSelectList.add("false");
                        saveIdList.add(-1);
                    }
                    isFirst  = false;
                }
            }
            holder.tv_store_name.setText(bean.getName());
            // A row bound at the recorded position toggles once: it stores the store id or resets
            // it to -1. Every row then shows its own saved choice.
            if(downSelectedPosition == position){
                downSelectedPosition = -1;
                if(downSelectList.get(position).equals("false")){
                    downSelectList.set(position,"true");
                    holder.iv_store_name.setVisibility(View.VISIBLE);
                    saveIdList.set(position,downSelectedId);
                }else {
                    downSelectList.set(position,"false");
                    holder.iv_store_name.setVisibility(View.GONE);
                    saveIdList.set(position,-1);
                }
            }
            // Setting the tick from the stored state makes recycled holders show their own row's
            // choice and not a previous row's.
            holder.iv_store_name.setVisibility(downSelectList.get(position).equals("true") ? View.VISIBLE : View.GONE);
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_store_name;
            private ImageView iv_store_name;

            public ItemViewHolder(View itemView) {
                super(itemView);
                tv_store_name = itemView.findViewById(R.id.tv_store_name);
                iv_store_name = itemView.findViewById(R.id.iv_store_name);
            }
        }

    }

    /**
     * One store as parsed from the store list response; only id and name are used in this
     * fragment.
     */
    public static class TemplateBean {
        private int id;
        private String name;
        private Object tel;
        private String province;
        private String city;
        private String district;
        private String address;
        private double longitude;
        private double latitude;

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getTel() {
            return tel;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }
    }
}
