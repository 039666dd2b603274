/*
 * Shows a list of CourseDetailEntity.SchedulingsEntity items, one item_history_detail row each,
 * with a label, a class date and a state word coloured by state. The base adapter holds the data
 * list; this class only creates holders and binds one item into each.
 */
package com.quatetia.teacher.course;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.entity.CourseDetailEntity;

class IngCourseAdapter extends RecyclerViewBaseAdapter<CourseDetailEntity.SchedulingsEntity> {
    public IngCourseAdapter(Context con) {
        super(con);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(setAdapterViewItem(parent, R.layout.item_history_detail));
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        CourseDetailEntity.SchedulingsEntity schedulingsEntity = getData().get(position);
        holder.mTvClassHour.setText(schedulingsEntity.getLabel());
        holder.mTvClassSpecificTime.setText(schedulingsEntity.getClass_date());
        // State 0 shows 未开始 in green and 1 shows 进行中 in orange-red. Any other value, negatives
        // included, falls through to 已结束 in grey. Each branch sets both text and colour, so a
        // recycled row never keeps a stale colour.
        int state = schedulingsEntity.getState();
        if (state == 0) {
            holder.mTvClassDetailState.setText("未开始");
            holder.mTvClassDetailState.setTextColor(Color.parseColor("#3DC476"));
        } else if (state == 1) {
            holder.mTvClassDetailState.setText("进行中");
            holder.mTvClassDetailState.setTextColor(Color.parseColor("#FF4C1C"));
        } else {
            holder.mTvClassDetailState.setText("已结束");
            holder.mTvClassDetailState.setTextColor(Color.parseColor("#666666"));
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_class_hour)
        TextView mTvClassHour;
        @Bind(R.id.tv_class_specific_time)
        TextView mTvClassSpecificTime;
        @Bind(R.id.tv_class_detail_state)
        TextView mTvClassDetailState;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields through IngCourseAdapter$ItemViewHolder$$ViewBinder before
            // onCreateHolder returns the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
