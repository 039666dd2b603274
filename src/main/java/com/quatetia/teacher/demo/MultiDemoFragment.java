/*
 * One demo page showing a text passed in through arguments: newInstance stores it under content,
 * onCreateView inflates the layout, and initView binds tvDemo and shows the text. onDestroyView
 * unbinds, so the bound field is cleared once the view is gone.
 */
package com.quatetia.teacher.demo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quatetia.teacher.R;

public class MultiDemoFragment extends Fragment {

  @Bind(R.id.tv_demo)
  TextView tvDemo;

  String content;

  View mContentView = null;

  public static MultiDemoFragment newInstance(String content) {
    Bundle args = new Bundle();
    MultiDemoFragment fragment = new MultiDemoFragment();
    args.putString("content", content);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated without a parent, so the container plays no part in the root's layout params.
    mContentView = LayoutInflater.from(getContext()).inflate(R.layout.frg_multi_demo, null);
    initView(mContentView);
    return mContentView;
  }

  protected void initView(View contentView) {
    ButterKnife.bind(this, contentView);

    // Without arguments content stays null and the text view is given null.
    if (getArguments() != null) {
      content = getArguments().getString("content");
    }

    tvDemo.setText(content);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

}
