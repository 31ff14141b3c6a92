/*
 * Lets the user edit a stored text and save it. The text is read from a KeyValueStore named "cq"
 * under the key "cq", falling back to the R.string.cq resource when nothing is stored yet.
 * Submitting non-empty text writes it back and closes the screen, while empty text only shows a
 * tip.
 */
package com.zenreria.zdzq.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.base.BaseActivity;
import com.zenreria.zdzq.databinding.ActivityEditcqBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

import utils.KeyValueStore;

public class EditcqActivity extends BaseActivity<ActivityEditcqBinding> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    private KeyValueStore store;

    @Override
    protected void initView() {

        topBar.setTitle("编辑签词");
        store = new KeyValueStore(App.getContext(), "cq");
        etContent.setText(store.getString("cq", getResources().getString(R.string.cq)));
        topBar.addRightImageButton(R.mipmap.feed_back, R.id.topbar_right_btn).setOnClickListener(this::goBack);

    }

    private void goBack(View view) {
        finish();
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (!TextUtils.isEmpty(etContent.getText())) {
                    showTip(etContent, "提交成功");
                    // The same key "cq" is used for reading in initView and for writing here, so
                    // the saved text shows the next time the screen opens.
                    store.putString("cq", etContent.getText().toString());
                    finish();
                } else {
                    showTip(etContent, "请输入签词");
                }
                break;
        }
    }
}
