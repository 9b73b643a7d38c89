/*
 * Shows the allowed sports in a three-column grid over the bitmap handed to newInstance.
 * onCreateView injects, attaches the presenter, wires the grid and close button, then asks for the
 * list, which comes back through showSports into the adapter. A pick passes the mode as the "mode"
 * extra, and the MvpView methods forward to the hosting BaseActivity.
 */
package com.mindorks.framework.mvp.gbui.more;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.more.dosport.DoSportActivity;
import com.mindorks.framework.mvp.gongban.R;

import java.util.List;

/**
 * Full-screen sport picker over a blurred snapshot of the main screen. Picking a sport opens
 * DoSportActivity in that sport's mode.
 */
public class MoreDialog extends DialogFragment implements MoreMvpView {

    /**
     * Bundle key under which newInstance stores the background bitmap and onCreateView reads it
     * back.
     */
    private static final String KEY_BACKGROUND = "background";

    MoreMvpPresenter<MoreMvpView> presenter;
    MoreAdapter adapter;

    /**
     * Arguments are kept by the framework across fragment recreation, so the bitmap is still found
     * in onCreateView after a restore.
     */
    public static MoreDialog newInstance(Bitmap background) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_BACKGROUND, background);
        MoreDialog dialog = new MoreDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void show(FragmentManager manager) {
        show(manager, MoreDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog's title bar, and the app theme is used in place of a
        // dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_more, container, false);
        // Must run before onAttach and the adapter calls below, since presenter and adapter are
        // null until injected; the cast in getBaseActivity needs the host to be a BaseActivity.
        getBaseActivity().getActivityComponent().inject(this);
        presenter.onAttach(this);

        ((ImageView) view.findViewById(R.id.iv_background)).setImageBitmap(
                (Bitmap) getArguments().getParcelable(KEY_BACKGROUND));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView sports = (RecyclerView) view.findViewById(R.id.rv_sports);
        sports.setLayoutManager(new GridLayoutManager(getContext(), 3));
        sports.setAdapter(adapter);
        // position indexes the adapter's current data, which showSports set, so the mode passed on
        // is the one that cell shows.
        adapter.setOnItemClickListener((quickAdapter, item, position) -> onSportPicked(adapter.getData().get(position)));

        // Called last so the adapter and click listener are already in place when the presenter
        // answers with showSports.
        presenter.loadSports();
        return view;
    }

    private void onSportPicked(int mode) {
        startActivity(DoSportActivity.newIntent(getContext()).putExtra("mode", mode));
        dismiss();
    }

    @Override
    public void showSports(List<Integer> modes) {
        adapter.setNewData(modes);
    }

    @Override
    public void onDestroyView() {
        // Matches the onAttach in onCreateView, so the presenter stops holding this view once its
        // views are gone.
        presenter.onDetach();
        super.onDestroyView();
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void showLoading() {
        getBaseActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        getBaseActivity().hideLoading();
    }

    @Override
    public void onError(@StringRes int resId) {
        getBaseActivity().onError(resId);
    }

    @Override
    public void onError(String message) {
        getBaseActivity().onError(message);
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showMessage(message);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        getBaseActivity().showMessage(resId);
    }

    @Override
    public boolean isNetworkConnected() {
        return getBaseActivity().isNetworkConnected();
    }
}
