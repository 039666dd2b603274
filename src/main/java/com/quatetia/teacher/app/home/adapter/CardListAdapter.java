/*
 * RecyclerView adapter that shows a list of bank cards, one row per BankCardEntity. onCreateHolder
 * inflates item_card_list and wraps it in a VH, which binds its icon and label views when it is
 * built. onBindHolder fills those views from the entity at the given position in getData(),
 * setting the label text directly and loading the icon image with Glide.
 */
package com.quatetia.teacher.app.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.android.baseuicomponent.adapter.RecyclerViewBaseAdapter;
import com.quatetia.teacher.R;
import com.quatetia.teacher.app.entity.BankCardEntity;
import com.bumptech.glide.Glide;

public class CardListAdapter extends RecyclerViewBaseAdapter<BankCardEntity> {
    public CardListAdapter(Context con) {
        super(con);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's own context, not from the parent.
        LayoutInflater mLayoutInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflating against the parent with attachToRoot false applies the row's layout params
        // without adding the view; RecyclerView adds it itself.
        View view = mLayoutInflater.inflate(R.layout.item_card_list, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        VH mHolder = (VH) holder;
        // The position indexes straight into getData(), so it has to lie within the list's bounds.
        BankCardEntity data = getData().get(position);
        mHolder.mTvBankCard.setText(data.getLabel());
        // Glide loads the image asynchronously and sets it on the ImageView when it arrives,
        // replacing any earlier request on a recycled row.
        Glide.with(getContext()).load(data.getIcon())
                .into(mHolder.mIvBankCardHead);
    }

    /**
     * Fields are bound once in the constructor and reused every time the holder is recycled for
     * another position.
     */
    class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_bank_card_head)
        ImageView mIvBankCardHead;
        @Bind(R.id.tv_bank_card)
        TextView mTvBankCard;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
