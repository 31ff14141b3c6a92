/*
 * Shows a three-column grid of images read from the LitePal database, chosen by an integer type
 * passed through the launch intent, and sends a tapped image on to DoodleActivity after an ad.
 * initView reads the type, builds the grid and its adapter, and fills it from a query picked by
 * that type. A tap records the position and calls showAd from AdActivity. When the ad flow reaches
 * onPostInit, the recorded position and the type go to DoodleActivity.Launcher.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.ImgAdapter;
import com.zenreria.zdzq.databinding.ActivityMoreBinding;
import com.zenreria.zdzq.entity.Images;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import org.litepal.LitePal;

public class MoreimgActivity extends AdActivity<ActivityMoreBinding> {
    private ArrayList<Images> images = new ArrayList<>();
    private int type = -1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private ImgAdapter adapter;

    private void closePage(View v) {
        finish();
    }

    /**
     * The value stored under the "type" key here is what initView reads back, so both places must
     * use the same key string.
     */
    public static void start(Context context, int type) {
        Intent start = new Intent(context, MoreimgActivity.class);
        start.putExtra("type", type);
        context.startActivity(start);
    }


    @Override
    protected void initView() {
        // With a default of 0, a launch without the extra behaves as type 0, so the field's
        // initial -1 never reaches the switch.
        type = getIntent().getIntExtra("type", 0);
        adapter = new ImgAdapter();
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stores which item to open once the ad flow reaches onPostInit. The same
                // type and this index go to DoodleActivity.
                selectedPosition = position;
                showAd();

            }
        });
        // The right-hand image button on the top bar closes the page through closePage.
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(this::closePage);
        // A type outside 0 to 4 matches no case, so images stays the empty list from its
        // initializer and the grid shows nothing.
        switch (type) {
            case 0:
                topBar.setTitle("苹果");
                images = (ArrayList<Images>) LitePal.where("type = ?", "苹果").limit(15).find(Images.class);
                break;
            case 1:
                topBar.setTitle("菠萝");
                images = (ArrayList<Images>) LitePal.where("type = ?", "菠萝").limit(15).find(Images.class);

                break;
            case 2:
                topBar.setTitle("橘子");
                images = (ArrayList<Images>) LitePal.where("type = ?", "橘子").limit(15).find(Images.class);

                break;
            case 3:
                // Case 3 shows the same title as case 4 but filters on the type column, while case
                // 4 filters on content.
                topBar.setTitle("更多");
                images = (ArrayList<Images>) LitePal.where("type = ?", "面包画").limit(15).find(Images.class);

                break;
            case 4:
                topBar.setTitle("更多");
                // This query has no limit, unlike the 15-row cap in the other cases, so every
                // matching row is loaded.
                images = (ArrayList<Images>) LitePal.where("content = ?", "面包").find(Images.class);

                break;
        }
        adapter.setList(images);
    }


    /**
     * -1 means no item has been tapped yet, so onPostInit launches nothing.
     */
    private int selectedPosition = -1;

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // Posting through rv runs the check later on the main thread instead of inside onPostInit
        // itself.
        rv.post(new Runnable() {
            @Override
            public void run() {
                if (selectedPosition != -1) {
                    DoodleActivity.Launcher.start(mContext, type, selectedPosition);
                }

            }
        });

    }
}
