/*
 * Lists theme choices in titled sections and lets the user apply or edit one. After injection and
 * binding, setUp asks the presenter to fetch themes. The presenter calls back showThemes, which
 * adds one horizontal list per section to mThemeLayout. Tapping an item marks it selected. An item
 * with is_firmware equal to 0 opens a confirm dialog that writes its firmware code through
 * DzManagerHelper. Any other item opens EditActivity with its picture, id, bottom, top, localtion
 * and color values.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.data.network.model.ThemeResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.dialog.CustomDialog;
import com.mindorks.framework.mvp.gbui.me.band.theme.edit.EditActivity;
import com.mindorks.framework.mvp.gongban.R;

import java.util.List;

public class ThemeActivity extends BaseActivity implements ThemeMvpView {

    /**
     * Both fields are package-private so ThemeActivity_MembersInjector can set them during inject
     * in onCreate; they are null before that.
     */
    ThemeMvpPresenter<ThemeMvpView> presenter;
    DzManagerHelper dzManagerHelper;

    public static Intent newIntent(Context context) {
        return new Intent(context, ThemeActivity.class);
    }
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.theme_layout)
    LinearLayout mThemeLayout;
    private CustomDialog dialog;
    /**
     * Seeded in setUp from the stored theme picture path, then replaced by the picture of each
     * tapped non-firmware item; btn_bianji forwards the current value.
     */
    private String picUrl = "";
    private int firmwareCode;

    /**
     * Receives the code captured when the dialog was built, so it writes that value even if
     * firmwareCode changes later.
     */
    private void onChangeThemeConfirm(int code, View v) {
        dialog.dismiss();
        dzManagerHelper.writeChangeThemeData(code);

    }

    private void onChangeThemeCancel(View v) {
        dialog.dismiss();
    }


    /**
     * Builds one section with its own ThemeAdapter, so a selection in one section does not clear
     * the selection in another. Each call only appends, so repeated showThemes calls add duplicate
     * sections.
     */
    private void addThemeSection(ThemeResponse.ContentBean data) {
        LayoutInflater inflater = this.getLayoutInflater();
        View reportView = inflater.inflate(R.layout.theme_layout, null);
        // ...填写数据

        RecyclerView rvZhuti = (RecyclerView) reportView.findViewById(R.id.rv_zhuti);
        TextView tvTitle = (TextView) reportView.findViewById(R.id.tv_title);
        tvTitle.setText(data.getName());

        ThemeAdapter adapter = new ThemeAdapter();
        adapter.setNewData(data.getTheme());
        LinearLayoutManager lin =new LinearLayoutManager(this);
        lin.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvZhuti.setAdapter(adapter);
        rvZhuti.setLayoutManager(lin);
        rvZhuti.setNestedScrollingEnabled(false);
        // The lambda captures this section's adapter, so the handler reads data from the list that
        // was tapped and updates that list's selection.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onThemeItemClick(adapter, quickAdapter, view, position));

        mThemeLayout.addView(reportView);

    }

    /**
     * Selection is applied before branching, so the tapped item is highlighted either way.
     * Example: an item with is_firmware 0 and firmware_code 5 opens a dialog that writes 5 on
     * confirm. An item with is_firmware 1 instead starts EditActivity with its extras.
     */
    private void onThemeItemClick(ThemeAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        List<ThemeResponse.ContentBean.ThemeBean> data = adapter.getData();
        adapter.selectItem(position);


        if (data.get(position).getIs_firmware() == 0) {
            firmwareCode = data.get(position).getFirmware_code();
            showChangeThemeDialog(firmwareCode);

        } else {
            picUrl = data.get(position).getPicture();
            startActivity(EditActivity.createIntent(this).putExtra("id", data.get(position).getId())
                    .putExtra("mCurrentPicUrl", picUrl)
                    .putExtra("bottom",data.get(position).getBottom())
                    .putExtra("top",data.get(position).getTop())
                    .putExtra("localtion",data.get(position).getLocaltion())
                    .putExtra("color",data.get(position).getColor()));
        }


    }

    /**
     * Builds a new dialog on each call and stores it in the field so both button handlers can
     * dismiss it; tapping outside also closes it.
     */
    private void showChangeThemeDialog(int faceFrom) {
        dialog = new CustomDialog.DialogBuilder(this)
                .setContentView2(R.layout.dialog_global)
                .setCanceledOnTouchOutside2(true)
                .setMessageResId(R.string.change_theme_enter)
                .setTitleResId(R.string.change_theme)
                .setButtonClickListener(R.id.tv_cancel, (v) -> onChangeThemeCancel(v))
                .setButtonClickListener(R.id.tv_enter, (v) -> onChangeThemeConfirm(faceFrom, v))
                .build();
        dialog.show();
    }

    @Override
    public void showThemes(ThemeResponse content) {


        // A null response, a null content list or an empty list adds nothing and leaves the
        // container as it was.
        if (content != null && content.getContent() != null && content.getContent().size() != 0) {
            for (ThemeResponse.ContentBean data : content.getContent()) {
                addThemeSection(data);
            }

        }
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);

        picUrl= presenter.getDataManager().getThemePicturePath();


        /**
         * 获取主题接口
         */
        presenter.fetchThemes();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);


        // Injection must precede onAttach and setUp, which use the presenter; binding must precede
        // setUp, which uses mToolbarLayout and later fills mThemeLayout.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }


    /**
     * Opens the editor with only the current picUrl and no item id.
     */
    @OnClick(R.id.btn_bianji)
    public void onViewClicked() {
        startActivity(EditActivity.createIntent(this).putExtra("mCurrentPicUrl", picUrl));

    }

    @OnClick(R.id.btn_edit)
    public void onEditViewClicked() {
        // Opens the editor in "edit" mode without a picture.
        startActivity(EditActivity.createIntent(this).putExtra("mode", "edit"));
    }
    @OnClick(R.id.iv_back)
    public void onViewClickedBack(){
        finish();
    }
}
