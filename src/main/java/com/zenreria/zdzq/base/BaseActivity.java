/*
 * Screens derive from this class and put their setup in initView. onCreate calls it last: first
 * the binding is inflated and set as content, then ButterKnife fields are bound. It also keeps at
 * most one loading dialog referenced and shows short tips that close themselves.
 */
package com.zenreria.zdzq.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.ParameterizedType;

import butterknife.ButterKnife;

/**
 * Inflates the screen's binding VB through its static inflate, shows it, binds ButterKnife fields
 * and then calls initView().
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB mBinding;
    public Context mContext;
    public Activity mActivity;
    public Context appContext;
    private QMUITipDialog loading;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        appContext = getApplicationContext();
        try {
            // Reads the first type argument of the direct superclass, e.g. ActivityBaikesBinding
            // for BaikeActivity extends AdActivity<ActivityBaikesBinding>; that argument must be a
            // concrete class for the cast.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // The static inflate takes no receiver, hence null; a binding with no such method
            // fails here with an IllegalStateException.
            mBinding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(mBinding.getRoot());
        // Must follow setContentView, as ButterKnife finds the views in the content just set.
        ButterKnife.bind(this);
        initView();
    }

    protected abstract void initView();

    public VB getBinding() {
        return mBinding;
    }

    public void showLoading(String msg) {
        // Closes a previous dialog first, so repeated calls leave only the newest one open.
        dismissLoading();
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(msg).create();
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void showTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    public void showErrorTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    public void showSuccessTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    private void showTip(View view, String msg, int iconType) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(msg).create();
        tip.show();
        // The tip closes 1500 ms later through the given view's message queue.
        view.postDelayed(tip::dismiss, 1500);
    }
}
