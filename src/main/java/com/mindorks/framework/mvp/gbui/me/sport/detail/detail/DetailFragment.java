/*
 * Shows the numbers of one sport record on the detail page. onCreateView inflates the layout, then
 * injects the presenter, binds the views and attaches the presenter, but only when an activity
 * component exists. setUp reads the record id from the host activity's intent and asks the
 * presenter to load it; the presenter answers through showSportData. The presenter is detached in
 * onDestroyView, matching the attach in onCreateView.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.dzsdk.utils.SportNumberUtils;
import com.mindorks.framework.mvp.data.network.model.SportDataResponse;
import com.mindorks.framework.mvp.di.ActivityInjector;
import com.mindorks.framework.mvp.gbui.base.BaseFragment;
import com.mindorks.framework.mvp.gongban.R;

public class DetailFragment extends BaseFragment implements DetailMvpView {


    private String sportId;
    /**
     * Set by injection in onCreateView; it stays null when no activity component was available.
     */
    SportDetailScreen<DetailMvpView> presenter;

    @BindView(R.id.tv_km)
    TextView mTvKm;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_kcal)
    TextView mTvKcal;
    @BindView(R.id.tv_bufu)
    TextView mTvBufu;
    @BindView(R.id.tv_bupin)
    TextView mTvBupin;

    /**
     * The id comes from the host activity's intent, not from this fragment's arguments, which
     * newInstance leaves empty.
     */
    @Override
    protected void setUp(View view) {
        Intent intent = getBaseActivity().getIntent();
        if (intent != null) {
            sportId = intent.getStringExtra("id");
            presenter.loadSportDetail(sportId);
        }
    }

    /**
     * The arguments are an empty Bundle; everything the page needs is read from the activity.
     */
    public static DetailFragment newInstance() {
        Bundle args = new Bundle();
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showSportData(SportDataResponse sportDataResponse) {
        // A null response leaves every field showing its previous text.
        if (sportDataResponse != null) {
            mTvBufu.setText(SportNumberUtils.keep2f(sportDataResponse.getStride()));
            mTvBupin.setText(SportNumberUtils.keep2f(sportDataResponse.getFrequency()));
            mTvDate.setText(sportDataResponse.getTime());
            mTvDuration.setText(sportDataResponse.getSpendTime());
            mTvSpeed.setText(SportNumberUtils.keep2f(sportDataResponse.getSpeed()));
            // getMetre is divided by 1000f before formatting, so 5230 becomes 5.23.
            mTvKm.setText(SportNumberUtils.keep2f(sportDataResponse.getMetre() / 1000f));
            // getCalory is divided by 1000f in the same way, so 84500 becomes 84.5 before
            // formatting.
            mTvKcal.setText(SportNumberUtils.keep2f(sportDataResponse.getCalory() / 1000f));


        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_detail, container, false);
        ActivityInjector activityComponent = getActivityComponent();
        // Without a component, the presenter is never injected or attached and the view binding is
        // skipped, which leaves presenter and the text views null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, v));
            presenter.onAttach(this);
        }

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super stops the presenter from reaching views that are being destroyed.
        presenter.onDetach();
        super.onDestroyView();
    }
}
