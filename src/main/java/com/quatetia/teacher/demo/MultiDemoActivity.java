/*
 * Demo screen for MultiViewPager: after binding views, onCreate hands the pager the support
 * fragment manager, and each of three buttons adds one page of a different kind, a fragment, an
 * image URL string or a plain view. clickCount numbers the fragment pages.
 */
package com.quatetia.teacher.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetia.android.frameworkbase.customviews.multiviewpager.MultiViewPager;
import com.quatetia.teacher.R;

public class MultiDemoActivity extends AppCompatActivity {

  @Bind(R.id.mvp_demo)
  MultiViewPager mvpDemo;
  @Bind(R.id.btn_add_fragment)
  Button btnAddFragment;
  @Bind(R.id.btn_add_url)
  Button btnAddUrl;
  @Bind(R.id.btn_addview)
  Button btnAddview;

  public static void newInstance(Activity activity) {
    Intent intent = new Intent(activity, MultiDemoActivity.class);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_multi_demo);

    ButterKnife.bind(this);
    // The pager gets the fragment manager here, before any button can add a fragment page.
    mvpDemo.setFragmentManager(getSupportFragmentManager());

  }

  /**
   * Counts every button click, not only fragment additions, because it is incremented after the
   * switch; an image URL click followed by a fragment click labels that fragment with 1.
   */
  int clickCount = 0;

  @OnClick({R.id.btn_add_fragment, R.id.btn_add_url, R.id.btn_addview})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_add_fragment:
        String content = "第" + clickCount + "个Fragment";
        Fragment fragment = MultiDemoFragment.newInstance(content);
        mvpDemo.add(fragment);
        break;
      case R.id.btn_add_url:
        mvpDemo.add("http://pkimg.image.alimmdn.com/upload/20160311/dd61889813dc95e17b70abfd85d4d888.JPG");
        break;
      case R.id.btn_addview:
        TextView textView = new TextView(this);
        textView.setText("wwweoijfsdiojfoafjewoifjewoi");
        // The text view fills its parent in both directions.
        textView.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        textView.setBackgroundResource(R.color.color_accent);
        mvpDemo.add(textView);
        break;
    }
    clickCount++;
  }
}
