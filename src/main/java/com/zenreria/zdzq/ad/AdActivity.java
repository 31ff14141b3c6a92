/*
 * Subclasses call showAd to get onPostInit run at once, on the same thread and inside the same
 * call; loadBanner takes two containers and leaves both as they are.
 */
package com.zenreria.zdzq.ad;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zenreria.zdzq.base.BaseActivity;

/**
 * A screen with ad slots. No ad SDK ships with the app: showAd() goes straight on to onPostInit(),
 * and banner slots stay empty.
 */
public abstract class AdActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    public void showAd() {
        onPostInit();
    }

    /** Runs once the ad, if any, is done. */
    protected void onPostInit() {
    }

    public void loadBanner(ViewGroup container, ViewGroup container2) {
    }
}
