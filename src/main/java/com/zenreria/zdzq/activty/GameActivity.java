/*
 * Puzzle screen for one PintuImage passed as a Serializable extra. Glide loads its url as a Bitmap
 * and gives it to the PintuLayout. When the layout reports the puzzle solved, the image is marked
 * a success and saved, and a success tip shows over the layout for 1.5 seconds.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenreria.zdzq.base.BaseActivity;
import com.zenreria.zdzq.databinding.ActivityGameBinding;
import com.zenreria.zdzq.entity.PintuImage;
import com.zenreria.zdzq.view.PintuLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public class GameActivity extends BaseActivity<ActivityGameBinding> {
    /**
     * Filled by ButterKnife in BaseActivity.onCreate, before initView runs; null until then.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.pingtu_container)
    PintuLayout mGameContainer;

    private PintuImage image;

    public static void start(Context context, PintuImage image) {
        context.startActivity(new Intent(context, GameActivity.class).putExtra("image", image));
    }

    @Override
    protected void initView() {
        image = (PintuImage) getIntent().getSerializableExtra("image");
        topbar.setTitle("水果拼图");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mGameContainer.setOnSolvedListener(this::onSolved);
        // A CustomTarget sends the bitmap to setBitmap instead of into an ImageView.
        Glide.with(this).asBitmap().load(image.getUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mGameContainer.setBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void onSolved() {
        image.setSuccess(true);
        image.save();
        showSuccessTip(mGameContainer, "拼图成功");
    }
}
