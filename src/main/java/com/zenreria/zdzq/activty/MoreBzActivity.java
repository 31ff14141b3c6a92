/*
 * Shows a three-column grid of Images rows loaded from LitePal whose type column equals "更多水果壁纸".
 * Tapping an item stores its position in selectedIndex and calls showAd(). onPostInit posts a
 * runnable that reads selectedIndex and opens the photo picker with that item's URL, the camera
 * shown and cropping off.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.BizhiAdapter;
import com.zenreria.zdzq.databinding.ActivityMoreBinding;
import com.zenreria.zdzq.entity.Images;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

import picker.PhotoPickerBuilder;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import org.litepal.LitePal;

public class MoreBzActivity extends AdActivity<ActivityMoreBinding> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;

    private ArrayList<Images> images = new ArrayList<>();
    private BizhiAdapter adapter;
    private int type = -1;

    /**
     * Adapter position of the last tapped item. The posted picker runnable in onPostInit reads it.
     */
    private int selectedIndex = -1;

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        adapter = new BizhiAdapter();
        // The grid layout puts three items in each row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedIndex = position;
                showAd();
            }
        });
        topBar.setTitle("壁纸");

        // The ? placeholder is bound to the given string. The result replaces the initial empty
        // list and becomes the adapter's data.
        images = (ArrayList<Images>) LitePal.where("type = ?", "更多水果壁纸").find(Images.class);
        adapter.setList(images);
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(this::goBack);
    }

    private void goBack(View view) {
        finish();
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // Posting to rv runs the picker launch on the UI thread after work already queued on the
        // view.
        rv.post(new Runnable() {
            @Override
            public void run() {
                // The picker receives the selected row's URL with the camera option on and
                // cropping disabled.
                PhotoPickerBuilder.getInstance()
                        .context(mContext)
                        .imagePath(adapter.getItem(selectedIndex).getUrl())
                        .showCamera(true)
                        .enableCrop(false)
                        .start();
            }
        });
    }

}
