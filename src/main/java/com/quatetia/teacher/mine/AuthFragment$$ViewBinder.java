/*
 * Binds the views of an AuthFragment's form into the fragment's fields and sends clicks on eight
 * of them to the fragment's single onViewClicked handler. Each entry runs in the same order: find
 * the view by id in the source, cast it into the typed field, then attach a listener if the view
 * takes clicks. unbind clears the same eighteen fields, so bind must run before the fragment reads
 * any of them.
 */
package com.quatetia.teacher.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quatetia.teacher.R;

/**
 * The type parameter lets this binder fill any subclass of AuthFragment, since it only touches
 * fields and the handler that AuthFragment declares.
 */
public class AuthFragment$$ViewBinder<T extends AuthFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, so each listener attaches to the view found just
        // before it; moving a setOnClickListener call would attach it to the wrong view.
        View view;
        // findRequiredView fails if the id is absent from the inflated layout, and the description
        // string names the field and method in that failure message.
        view = finder.findRequiredView(source, R.id.ic_auth_photo, "field 'mIcAuthPhoto' and method 'onViewClicked'");
        target.mIcAuthPhoto = finder.castView(view, R.id.ic_auth_photo, "field 'mIcAuthPhoto'");
        // ButterKnife's debouncing listener ignores a rapid repeat click that arrives before the
        // first one is handled, so a double tap does not open two pickers or send two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method, which switches on the clicked view's
                // id to decide what to do.
                target.onViewClicked(p0);
            }
        });
        // Views that have no click method in their description are only stored, with no listener
        // attached.
        view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'");
        target.mTvBirthday = finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
        view = finder.findRequiredView(source, R.id.id_card, "field 'mIdCard' and method 'onViewClicked'");
        target.mIdCard = finder.castView(view, R.id.id_card, "field 'mIdCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_teacher_card, "field 'mIdTeacherCard' and method 'onViewClicked'");
        target.mIdTeacherCard = finder.castView(view, R.id.id_teacher_card, "field 'mIdTeacherCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_class_selection, "field 'mTvClassSelection'");
        target.mTvClassSelection = finder.castView(view, R.id.tv_class_selection, "field 'mTvClassSelection'");
        view = finder.findRequiredView(source, R.id.et_auth_name, "field 'mEtAuthName'");
        target.mEtAuthName = finder.castView(view, R.id.et_auth_name, "field 'mEtAuthName'");
        view = finder.findRequiredView(source, R.id.rb_man, "field 'mRbMan'");
        target.mRbMan = finder.castView(view, R.id.rb_man, "field 'mRbMan'");
        view = finder.findRequiredView(source, R.id.rb_womman, "field 'mRbWomman'");
        target.mRbWomman = finder.castView(view, R.id.rb_womman, "field 'mRbWomman'");
        view = finder.findRequiredView(source, R.id.et_auth_schools, "field 'mEtAuthSchools'");
        target.mEtAuthSchools = finder.castView(view, R.id.et_auth_schools, "field 'mEtAuthSchools'");
        view = finder.findRequiredView(source, R.id.rt_teacher_introduce, "field 'mRtTeacherIntroduce'");
        target.mRtTeacherIntroduce = finder.castView(view, R.id.rt_teacher_introduce, "field 'mRtTeacherIntroduce'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
        target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
        view = finder.findRequiredView(source, R.id.rl_class_cation, "field 'mRlClassCation' and method 'onViewClicked'");
        target.mRlClassCation = finder.castView(view, R.id.rl_class_cation, "field 'mRlClassCation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_class_birthday, "field 'mRlClassBirthday' and method 'onViewClicked'");
        target.mRlClassBirthday = finder.castView(view, R.id.rl_class_birthday, "field 'mRlClassBirthday'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_class_city, "field 'mRlClassCity' and method 'onViewClicked'");
        target.mRlClassCity = finder.castView(view, R.id.rl_class_city, "field 'mRlClassCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_teacher_certify_up, "field 'mRlTeacherCertifyUp' and method 'onViewClicked'");
        target.mRlTeacherCertifyUp = finder.castView(view, R.id.rl_teacher_certify_up, "field 'mRlTeacherCertifyUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_auth_state, "field 'mTvAuthState'");
        target.mTvAuthState = finder.castView(view, R.id.tv_auth_state, "field 'mTvAuthState'");
        view = finder.findRequiredView(source, R.id.tv_no_pass_result, "field 'mTvNoPassResult'");
        target.mTvNoPassResult = finder.castView(view, R.id.tv_no_pass_result, "field 'mTvNoPassResult'");
        view = finder.findRequiredView(source, R.id.rl_teacher_certify_no, "field 'mRlTeacherCertifyNo' and method 'onViewClicked'");
        target.mRlTeacherCertifyNo = finder.castView(view, R.id.rl_teacher_certify_no, "field 'mRlTeacherCertifyNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clearing every field keeps the fragment from holding views after its view is destroyed; the
     * listeners stay on the views themselves.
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
