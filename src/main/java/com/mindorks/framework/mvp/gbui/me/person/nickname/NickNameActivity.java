/*
 * Screen for editing a nickname. It shows the incoming "name" extra as the hint of a text field.
 * When the enter button is pressed, it returns the typed text to the caller as a "name" extra with
 * result code 17. The injected presenter is attached in onCreate and detached in onDestroy, and it
 * takes no part in producing that result.
 */
package com.mindorks.framework.mvp.gbui.me.person.nickname;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

public class NickNameActivity extends BaseActivity implements NickNameView {

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;

    /**
     * Set by NickNameActivityInjector during getActivityComponent().inject(this) and null until
     * then, so presenter.onAttach must come after injection.
     */
    NickNamePresenter<NickNameView> presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, NickNameActivity.class);
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
        // The current name goes into the hint, not the text, so confirming an untouched field
        // returns an empty string.
        mEtName.setHint(getIntent().getStringExtra("name"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);
        getActivityComponent().inject(this);
        // Binding must come before setUp, which reads mToolbarLayout and mEtName.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.iv_del_name)
    public void onViewClicked() {
        mEtName.setText("");
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedBack() {
        finish();
    }

    @OnClick(R.id.btn_enter)
    public void onMBtnNextClicked() {
        Intent intent = new Intent();
        intent.putExtra("name", mEtName.getText().toString());
        this.setResult(17, intent);
        finish();
    }
}
