package com.quatetia.teacher.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quatetia.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AuthFragment$$ViewBinder<T extends AuthFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if the layout lacks this ID. The description string becomes part
        // of that error message.
        view = (View) finder.findRequiredView(source, R.id.ic_auth_photo, "field 'mIcAuthPhoto' and method 'onViewClicked'");
        // castView throws with the description if the view is not of the field's type.
        target.mIcAuthPhoto = (CircleImageView) finder.castView(view, R.id.ic_auth_photo, "field 'mIcAuthPhoto'");
        // setOnClickListener also marks the view clickable, so setClickable(false) in AuthFragment
        // holds only when it runs after this bind. Debouncing drops a rapid second tap, so one
        // press cannot start two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are only assigned.
        view = (View) finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'");
        target.mTvBirthday = (TextView) finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
        view = (View) finder.findRequiredView(source, R.id.id_card, "field 'mIdCard' and method 'onViewClicked'");
        target.mIdCard = (ImageView) finder.castView(view, R.id.id_card, "field 'mIdCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.id_teacher_card, "field 'mIdTeacherCard' and method 'onViewClicked'");
        target.mIdTeacherCard = (ImageView) finder.castView(view, R.id.id_teacher_card, "field 'mIdTeacherCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_class_selection, "field 'mTvClassSelection'");
        target.mTvClassSelection = (TextView) finder.castView(view, R.id.tv_class_selection, "field 'mTvClassSelection'");
        view = (View) finder.findRequiredView(source, R.id.et_auth_name, "field 'mEtAuthName'");
        target.mEtAuthName = (EditText) finder.castView(view, R.id.et_auth_name, "field 'mEtAuthName'");
        view = (View) finder.findRequiredView(source, R.id.rb_man, "field 'mRbMan'");
        target.mRbMan = (RadioButton) finder.castView(view, R.id.rb_man, "field 'mRbMan'");
        view = (View) finder.findRequiredView(source, R.id.rb_womman, "field 'mRbWomman'");
        target.mRbWomman = (RadioButton) finder.castView(view, R.id.rb_womman, "field 'mRbWomman'");
        view = (View) finder.findRequiredView(source, R.id.et_auth_schools, "field 'mEtAuthSchools'");
        target.mEtAuthSchools = (EditText) finder.castView(view, R.id.et_auth_schools, "field 'mEtAuthSchools'");
        view = (View) finder.findRequiredView(source, R.id.rt_teacher_introduce, "field 'mRtTeacherIntroduce'");
        target.mRtTeacherIntroduce = (EditText) finder.castView(view, R.id.rt_teacher_introduce, "field 'mRtTeacherIntroduce'");
        view = (View) finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
        target.mTvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'mTvCity'");
        view = (View) finder.findRequiredView(source, R.id.rl_class_cation, "field 'mRlClassCation' and method 'onViewClicked'");
        target.mRlClassCation = (RelativeLayout) finder.castView(view, R.id.rl_class_cation, "field 'mRlClassCation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_class_birthday, "field 'mRlClassBirthday' and method 'onViewClicked'");
        target.mRlClassBirthday = (RelativeLayout) finder.castView(view, R.id.rl_class_birthday, "field 'mRlClassBirthday'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_class_city, "field 'mRlClassCity' and method 'onViewClicked'");
        target.mRlClassCity = (RelativeLayout) finder.castView(view, R.id.rl_class_city, "field 'mRlClassCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_teacher_certify_up, "field 'mRlTeacherCertifyUp' and method 'onViewClicked'");
        target.mRlTeacherCertifyUp = (RelativeLayout) finder.castView(view, R.id.rl_teacher_certify_up, "field 'mRlTeacherCertifyUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_auth_state, "field 'mTvAuthState'");
        target.mTvAuthState = (TextView) finder.castView(view, R.id.tv_auth_state, "field 'mTvAuthState'");
        view = (View) finder.findRequiredView(source, R.id.tv_no_pass_result, "field 'mTvNoPassResult'");
        target.mTvNoPassResult = (TextView) finder.castView(view, R.id.tv_no_pass_result, "field 'mTvNoPassResult'");
        view = (View) finder.findRequiredView(source, R.id.rl_teacher_certify_no, "field 'mRlTeacherCertifyNo' and method 'onViewClicked'");
        target.mRlTeacherCertifyNo = (RelativeLayout) finder.castView(view, R.id.rl_teacher_certify_no, "field 'mRlTeacherCertifyNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every bound field so the fragment no longer holds the view tree after onDestroyView.
     * Code that runs later sees null in these fields.
     */
    @Override
    public void unbind(T target) {
        target.mIcAuthPhoto = null;
        target.mTvBirthday = null;
        target.mIdCard = null;
        target.mIdTeacherCard = null;
        target.mTvClassSelection = null;
        target.mEtAuthName = null;
        target.mRbMan = null;
        target.mRbWomman = null;
        target.mEtAuthSchools = null;
        target.mRtTeacherIntroduce = null;
        target.mTvCity = null;
        target.mRlClassCation = null;
        target.mRlClassBirthday = null;
        target.mRlClassCity = null;
        target.mRlTeacherCertifyUp = null;
        target.mTvAuthState = null;
        target.mTvNoPassResult = null;
        target.mRlTeacherCertifyNo = null;
    }
}
