/*
 * setBitmap cuts the picture into N x N pieces, shuffles them onto fresh ImageView tiles and
 * clears any selection. Each tile's tag records which piece it shows. The child index is the board
 * cell, fixed by onLayout, so swaps move only images and tags, never views. onTileClick keeps the
 * first tap in selected, swaps on the second, then checks isSolved.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The puzzle board: the picture cut into N x N shuffled tiles. A tile's tag is the piece it shows;
 * tapping two tiles swaps their pieces, and the listener hears when every piece is back in place.
 */
public class PintuLayout extends ViewGroup {
    private static final int N = 3;

    public interface OnSolvedListener {
        void onSolved();
    }

    private OnSolvedListener listener;
    private ImageView selected;

    public PintuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSolvedListener(OnSolvedListener listener) {
        this.listener = listener;
    }

    public void setBitmap(Bitmap bitmap) {
        removeAllViews();
        selected = null;
        // Integer division drops remainder pixels: a 1000 x 750 bitmap gives 333 x 250 pieces,
        // losing the last column and row of pixels.
        int w = bitmap.getWidth() / N, h = bitmap.getHeight() / N;
        List<Integer> solved = new ArrayList<>();
        for (int i = 0; i < N * N; i++) {
            solved.add(i);
        }
        List<Integer> pieces = new ArrayList<>(solved);
        // Reshuffles until the order differs from the solved one, so a new board never starts
        // finished.
        do {
            Collections.shuffle(pieces);
        } while (pieces.equals(solved));
        for (int piece : pieces) {
            ImageView tile = new ImageView(getContext());
            tile.setScaleType(ImageView.ScaleType.FIT_XY);
            // Piece p is column p % N and row p / N of the source; with N 3, piece 5 is cut at
            // (2w, h).
            tile.setImageBitmap(Bitmap.createBitmap(bitmap, piece % N * w, piece / N * h, w, h));
            tile.setTag(piece);
            tile.setOnClickListener(this::onTileClick);
            addView(tile);
        }
    }

    private void onTileClick(View view) {
        ImageView tile = (ImageView) view;
        if (selected == null) {
            selected = tile;
            tile.setAlpha(0.5f);
            return;
        }
        // Tapping the selected tile again swaps it with itself, which changes nothing but clears
        // the selection and restores full opacity.
        Drawable drawable = selected.getDrawable();
        Object piece = selected.getTag();
        selected.setImageDrawable(tile.getDrawable());
        selected.setTag(tile.getTag());
        selected.setAlpha(1f);
        tile.setImageDrawable(drawable);
        tile.setTag(piece);
        selected = null;
        if (isSolved() && listener != null) {
            listener.onSolved();
        }
    }

    private boolean isSolved() {
        for (int i = 0; i < getChildCount(); i++) {
            // Solved means the tile in cell i shows piece i; the tag unboxes from Integer.
            if ((int) getChildAt(i).getTag() != i) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width counts and the height follows it, so the board is square: width 1000
        // gives side 333 and a 999 x 999 board.
        int side = MeasureSpec.getSize(widthMeasureSpec) / N;
        int spec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(side * N, side * N);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int side = getWidth() / N;
        for (int i = 0; i < getChildCount(); i++) {
            int x = i % N * side, y = i / N * side;
            getChildAt(i).layout(x, y, x + side, y + side);
        }
    }
}
