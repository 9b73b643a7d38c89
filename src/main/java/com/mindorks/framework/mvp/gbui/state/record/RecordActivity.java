/*
 * Shows one month of health records of a single kind (blood, fatigue, heart or oxygen), chosen by
 * the "record_mode" intent extra. onCreate injects the presenter, layout manager and adapter,
 * binds the views, attaches itself as the presenter's view and then runs setUp. setUp sets the
 * title and requests the first page, and scrolling to the bottom requests the next page of the
 * same kind. The presenter answers through the show methods, which append to the adapter. Tapping
 * a row returns that record's id to the caller with result code 1.
 */
package com.mindorks.framework.mvp.gbui.state.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.bean.Record;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.VScrollBottomListener;

import java.util.List;

public class RecordActivity extends com.mindorks.framework.mvp.gbui.base.BaseActivity implements RecordMvpView {
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    LinearLayoutManager layoutManager;

    RecordScreen adapter;

    RecordPresenterScreen<RecordMvpView> presenter;

    private String recordMode;
    private int year = DateUtils.getNowYear();
    private int month = DateUtils.getNowMonth();
    /**
     * Built once from the current year and month when the activity is created, joined by a hyphen
     * with no zero padding, so every page request during the activity's life asks for the same
     * month.
     */
    private String yearMonth = year + "-" + month;

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        // Injection and view binding must both finish before setUp, which uses the adapter, layout
        // manager, presenter and bound views. onAttach also comes first, so the presenter has a
        // view when the first load shows its loading state.
        getActivityComponent().inject(this);
        // setContentView above must already have run, or the views that ButterKnife looks up would
        // not exist yet.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        Intent intent = getIntent();
        if (intent != null) {
            // recordMode stays null when there is no intent or the extra is absent.
            recordMode = intent.getStringExtra("record_mode");
        }

        mBaseToolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        mRvContent.setLayoutManager(layoutManager);
        mRvContent.setAdapter(adapter);

        mRvContent.addOnScrollListener(new VScrollBottomListener() {
            @Override
            public void onLoadMore() {
                // Same mode dispatch as the first load below; the presenter keeps its own page
                // count, so each call fetches the page after the last one that loaded.
                if (getRecordMode().equals("record_blood")) {
                    presenter.loadBloodRecords(yearMonth, recordMode);
                } else if (getRecordMode().equals("record_fatigue")) {
                    presenter.loadFatigueRecords(yearMonth, recordMode);
                } else if (getRecordMode().equals("record_heart")) {
                    presenter.loadHeartRecords(yearMonth, recordMode);
                } else if (getRecordMode().equals("record_oxygen")) {
                    presenter.loadOxygenRecords(yearMonth, recordMode);
                }
            }
        });

        Logger.d("今天的日期"+yearMonth);
        // A mode outside the four known values leaves the title unset and loads nothing.
        if (getRecordMode().equals("record_blood")) {
            mTvTitle.setText(getString(R.string.blood_record));
            presenter.loadBloodRecords(yearMonth, recordMode);
        } else if (getRecordMode().equals("record_fatigue")) {
            mTvTitle.setText(getString(R.string.fatigue_record));
            presenter.loadFatigueRecords(yearMonth, recordMode);
        } else if (getRecordMode().equals("record_heart")) {
            mTvTitle.setText(getString(R.string.heart_record));
            presenter.loadHeartRecords(yearMonth, recordMode);
        } else if (getRecordMode().equals("record_oxygen")) {
            mTvTitle.setText(getString(R.string.oxygen_record));
            presenter.loadOxygenRecords(yearMonth, recordMode);
        }

        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    }

    private void onNavigationClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // Looks the record up by the tapped position in this activity's own adapter and returns
        // its id under the "id" extra.
        intent.putExtra("id", ((Record) this.adapter.getData().get(position)).getId());
        RecordActivity.this.setResult(1, intent);
        finish();
    }

    public String getRecordMode() {
        return recordMode;
    }

    @Override
    public void showHeartRecords(List<Record> heartrateRecordResponse) {
        // addData appends, so successive pages build up in one list instead of replacing it.
        adapter.addData(heartrateRecordResponse);
    }

    @Override
    public void showBloodRecords(List<Record> bloodRecordResponse) {
        adapter.addData(bloodRecordResponse);
    }

    @Override
    public void showOxygenRecords(List<Record> oxygenRecordResponse) {
        adapter.addData(oxygenRecordResponse);
    }

    @Override
    public void showFatigueRecords(List<Record> fatigueRecordResponse) {
        adapter.addData(fatigueRecordResponse);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
