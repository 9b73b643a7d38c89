/*
 * Screen that lists sport records for one sport classification and one date. After injection and
 * binding, setUp asks the presenter for classifications. showClassifyList then fills the toolbar
 * spinner, selects the entry matching the sport id from the launching intent, and asks for that
 * sport's records. Choosing another spinner entry, or coming back from the calendar with a date,
 * reloads records using the current sportId and selectedDate, and showSportRecords replaces the
 * list contents. Tapping a record opens the detail screen with the selected classification name
 * and the record id.
 */
package com.mindorks.framework.mvp.gbui.me.sport.allsport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dzsdk.utils.DateUtils;
import com.mindorks.framework.mvp.data.network.model.ClassifyResponse;
import com.mindorks.framework.mvp.data.network.model.MyDataListResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.calendar.CalendarActivity;
import com.mindorks.framework.mvp.gbui.me.sport.detail.SportDetailActivity;
import com.mindorks.framework.mvp.gongban.R;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class AllSportActivity extends BaseActivity implements AllSportMvpView {

    AllSportMvpPresenter<AllSportMvpView> presenter;
    LinearLayoutManager layoutManager;
    SportRecordAdapter adapter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(com.example.dzsdk.R.id.action_bar_spinner)
    NiceSpinner mActionBarSpinner;
    @BindView(R.id.current_day)
    TextView mCurrentDay;


    /**
     * Today's date at creation, used as fallbacks when the calendar result is missing a year,
     * month or day extra.
     */
    int nowYear = DateUtils.getNowYear();
    int nowMonth = DateUtils.getNowMonth();
    int nowDay = DateUtils.getNowDay();

    /**
     * Classifications from the last successful classify response. Spinner positions index into
     * this list, so it must stay in the same order as the spinner's data source. It is null until
     * showClassifyList runs.
     */
    private List<ClassifyResponse.ContentBean> classifies;
    /**
     * Both values go with every records request and start out empty.
     */
    private String sportId = "";
    private String selectedDate = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, AllSportActivity.class);
    }

    @Override
    protected void setUp() {
        Intent intent = getIntent();
        if (intent != null) {
            // The empty default is replaced by the "sports_id" extra, which is null when the
            // launcher did not supply it.
            sportId = intent.getStringExtra("sports_id");
        }

        // These locals shadow the fields of the same name. Until a calendar result arrives, the
        // label shows today's month and day.
        int nowMonth = DateUtils.getNowMonth();
        int nowDay = DateUtils.getNowDay();
        mCurrentDay.setText(getString(R.string.yue_ri, nowMonth + "", nowDay + ""));
        mActionBarSpinner.addOnItemClickListener((parent, view, position, id) -> onSportSelected(parent, view, position, id));

        adapter.setOnItemClickListener((quickAdapter, view, position) -> onRecordClicked(quickAdapter, view, position));

        mRvContent.setAdapter(adapter);
        mRvContent.setLayoutManager(layoutManager);
        // No records are requested here. showClassifyList makes the first loadRecords call once
        // classifications arrive, so spinner and list start out matching.
        presenter.loadClassifies();
    }
    

    @OnClick(R.id.iv_back)
    public void onMIvBackClicked() {
        finish();
    }

    @OnClick(R.id.iv_right)
    public void onMIvRightClicked() {
        // Request code 1. onActivityResult does not check the request code; it reacts only to
        // result code 1.
        startActivityForResult(CalendarActivity
                .newIntent(this)
                .putExtra("calendar_mode", "calendar_sport"), 1);
    }

    private void onSportSelected(AdapterView parent, View view, int position, long id) {
        showLoading();
        // The position indexes classifies, whose order matches the spinner entries. The id is
        // turned into a string, and the last chosen date is kept.
        sportId = "" + classifies.get(position).getId();
        presenter.loadRecords(sportId, selectedDate);
    }

    private void onRecordClicked(BaseQuickAdapter quickAdapter, View view, int position) {
        // The name comes from the spinner's current selection, not from the record. The record is
        // found by its row position in the adapter's data.
        startActivity(SportDetailActivity.createIntent(view.getContext())
                .putExtra("sports_name", classifies.get(mActionBarSpinner.getSelectedIndex()).getName())
                .putExtra("id", ((MyDataListResponse.ContentBean)adapter.getData().get(position)).getId()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with an intent counts as a chosen date. Any other result, such as a
        // cancelled calendar, leaves the label, selectedDate and the list as they were.
        if (resultCode == 1 && data != null) {
            int year = data.getIntExtra("year", nowYear);
            int month = data.getIntExtra("month", nowMonth);
            int day = data.getIntExtra("day", nowDay);
            mCurrentDay.setText(getString(R.string.yue_ri, month + "", day + ""));
            // Parts are joined without zero padding. For example, year y, month 3 and day 7 give y
            // + "-3-7", not "-03-07".
            selectedDate = year + "-" + month + "-" + day;
            showLoading();
            presenter.loadRecords(sportId, selectedDate);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_sport);

        // Injection must come before setUp, which uses adapter, layoutManager and presenter.
        // Binding must also come before it, because it touches the views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        // Attach before setUp, because loadClassifies calls showLoading on the attached view.
        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showClassifyList(ClassifyResponse response) {
        // A null response leaves the spinner untouched and requests no records.
        if (response != null) {
            List<String> name = new ArrayList<>();
            // index stays 0 when no id equals sportId, so the first entry is selected. If several
            // ids match, the last one wins. For example, ids "5", "7", "9" with sportId "7" give
            // index 1.
            int index = 0;
            classifies = response.getContent();
            if (classifies != null && classifies.size() != 0) {
                for (int i = 0; i < classifies.size(); i++) {
                    name.add(classifies.get(i).getName());
                    if (classifies.get(i).getId().equals(sportId)) {
                        index = i;
                    }
                }
            }
            // With a missing or empty content list, the spinner gets an empty list, but records
            // are still requested below.
            mActionBarSpinner.attachDataSource(name);
            mActionBarSpinner.setSelectedIndex(index);
            presenter.loadRecords(sportId, selectedDate);
        }
    }

    @Override
    public void showSportRecords(MyDataListResponse response) {
        // Clearing first means a null or empty response shows an empty list. Otherwise setNewData
        // swaps in the response's list.
        adapter.getData().clear();
        if (response == null || response.getContent() == null || response.getContent().size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNewData(response.getContent());
        }
    }

}
