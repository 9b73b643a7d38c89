/*
 * Edits a theme made of a background picture, a text color and the placement of a time label and
 * two data labels, previewed on four label groups (Zs, Ys, Zx, Yx) drawn over the picture. setUp
 * registers a local broadcast receiver, reads intent extras and fills the two picker lists. It
 * then loads either the intent values or the values stored in the presenter's data manager,
 * depending on whether the mode extra is empty. Picker, color and picture callbacks update the
 * index and color fields and refresh the preview's text, icons and visibility. Saving either goes
 * through the presenter for an upload or calls dzManager.editTheme directly, and the receiver
 * drives the progress dialog and calls editTheme again once a send succeeds.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme.edit;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.bean.ColorBean;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.state.StateFragment;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.ImageLoader;
import com.mindorks.framework.mvp.util.ScreenUtils;
import com.mindorks.framework.mvp.widget.pickers.picker.SinglePicker;
import com.mindorks.framework.mvp.widget.takephoto.ChoosePicUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements EditMvpView so the presenter can push the color list (showColors), image bytes
 * (showThemeImage) and loading state back into this screen.
 */
public class EditActivity extends BaseActivity implements EditMvpView {
    private static final String TAG = "EditActivity";

    /**
     * Attached in onCreate before setUp runs and detached in onDestroy; setUp and the label
     * updates read stored theme values and step counts through its data manager.
     */
    @Inject
    EditMvpPresenter<EditMvpView> presenter;

    @Inject
    LinearLayoutManager layoutManager;

    /**
     * Receives the image bytes through themeInit and the layout and color through editTheme, which
     * takes the time position, the up and down content indexes and a parsed color int.
     */
    @Inject
    DzManagerHelper dzManager;

    /**
     * Starts empty and is filled when the presenter calls showColors; each click's position
     * indexes into its data list.
     */
    @Inject
    ColorAdapter colorAdapter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.btn_moren)
    Button mBtnMoren;
    @BindView(R.id.btn_choose)
    Button mBtnChoose;
    @BindView(R.id.rv_color)
    RecyclerView mRvColor;
    @BindView(R.id.iv_theme_pic)
    ImageView mIvThemePic;
    @BindView(R.id.time_location)
    TextView mTimeLocation;
    @BindView(R.id.shang_content)
    TextView mShangContent;
    @BindView(R.id.xia_content)
    TextView mXiaContent;
    /**
     * shangIndex, xiaIndex and timeIndex hold the user's current choices and are the values passed
     * to save and editTheme. They are positions in timeContents (0 to 4) or timeLocations (0 to
     * 3).
     */
    private int shangIndex;
    private int xiaIndex;
    private int timeIndex;
    /**
     * topIndex, bottomIndex and localtionIndex hold the starting choices, taken from the intent or
     * the data manager; loadLocalConfig copies them back into the current choices.
     */
    private int topIndex;
    private int bottomIndex;
    private int localtionIndex;
    /**
     * colorHex is the current color string and must be accepted by Color.parseColor, which throws
     * IllegalArgumentException otherwise; colorName is the starting color, passed to loadColors
     * and restored by loadLocalConfig.
     */
    private String colorHex, colorName;
    /**
     * An empty or null mode selects loadLocalConfig in setUp, makes the choose and default buttons
     * only show a message, and routes saving through the first branch of onMTvSaveClicked.
     */
    private String mode;
    private String picUrl;
    /**
     * picPath is the local file picked in this session and is null until a picture is chosen;
     * savedPicPath is the last path already passed to saveThemeWithImage, so an unchanged picture
     * is not uploaded twice.
     */
    private String picPath;
    private String savedPicPath="";
    @BindView(R.id.zs_up)
    TextView mZsUp;
    @BindView(R.id.zs_down)
    TextView mZsDown;
    @BindView(R.id.zs_time)
    TextView mZsTime;
    @BindView(R.id.ys_up)
    TextView mYsUp;
    @BindView(R.id.ys_down)
    TextView mYsDown;
    @BindView(R.id.ys_time)
    TextView mYsTime;
    @BindView(R.id.zx_up)
    TextView mZxUp;
    @BindView(R.id.zx_down)
    TextView mZxDown;
    @BindView(R.id.zx_time)
    TextView mZxTime;
    @BindView(R.id.yx_up)
    TextView mYxUp;
    @BindView(R.id.yx_down)
    TextView mYxDown;
    @BindView(R.id.yx_time)
    TextView mYxTime;
    /**
     * Created in setUp; its max and progress are set from the receiver's update broadcasts.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled in setUp with four position strings; a position's index here is the timeIndex value,
     * and updateItemVisibility looks labels up in this list by exact text.
     */
    private ArrayList<String> timeLocations = new ArrayList<>();

    /**
     * Filled in setUp with five content strings whose positions 0 to 4 are the up and down indexes
     * that the label, icon and visibility code switch on.
     */
    private ArrayList<String> timeContents = new ArrayList<>();

    /**
     * Builds an intent with no extras; callers add the extras that setUp reads.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, EditActivity.class);
    }

    /**
     * Picks one drawable from a color set and a status, then applies it to all four up labels.
     * Each known EditPresenter color has its own set, and any other color falls back to the set
     * ending in 8. Status 3 selects xinlv, 0 and 1 select no icon, 2 selects shuimian, and any
     * other value selects jiaobu. For example, colorPink with status 2 gives shuimian3.
     */
    private void updateUpIcons(int color, int status) {
        int upIcon = 0;
        if(color == EditPresenter.colorWhite){
            if (status==3)upIcon = R.drawable.xinlv;
            else if(status==0||status==1)upIcon = 0;
            else if(status==2)upIcon = R.drawable.shuimian;
            else  upIcon = R.drawable.jiaobu;
        }
        else if(color ==EditPresenter.colorBlack){
            if (status==3)upIcon = R.drawable.xinlv1;
            else if(status==0||status==1)upIcon = 0;
            else if(status==2)upIcon = R.drawable.shuimian1;
            else upIcon = R.drawable.jiaobu1;
        }
        else if(color ==EditPresenter.colorOrange){
            if (status==3)upIcon = R.drawable.xinlv2;
            else if(status==0||status==1)upIcon = 0;
            else if(status==2)upIcon = R.drawable.shuimian2;
            else  upIcon = R.drawable.jiaobu2;
        }
        else if(color ==EditPresenter.colorPink){
            if (status==3)upIcon = R.drawable.xinlv3;
            else if(status==0||status==1)upIcon = 0;
            else if(status==2)upIcon = R.drawable.shuimian3;
            else  upIcon = R.drawable.jiaobu3;
        }
        else if(color ==EditPresenter.colorBlue){
            if (status==3)upIcon = R.drawable.xinlv4;
            else if(status==0||status==1)upIcon = 0;
            else if(status==2)upIcon = R.drawable.shuimian4;
            else  upIcon = R.drawable.jiaobu4;
        }
        else if(color ==EditPresenter.colorPurple){
            if (status==3)upIcon = R.drawable.xinlv5;
            else if(status==0||status==1)upIcon = 0;
            else if(status==2)upIcon = R.drawable.shuimian5;
            else  upIcon = R.drawable.jiaobu5;
        }
        else if(color ==EditPresenter.colorTeal){
            if (status==3)upIcon = R.drawable.xinlv6;
            else if(status==0||status==1)upIcon = 0;
            else if(status==2)upIcon = R.drawable.shuimian6;
            else  upIcon = R.drawable.jiaobu6;
        }
        else if(color ==EditPresenter.colorCyan){
            if (status==3)upIcon = R.drawable.xinlv7;
            else if(status==0||status==1)upIcon = 0;
            else if(status==2)upIcon = R.drawable.shuimian7;
            else  upIcon = R.drawable.jiaobu7;
        }
        else {
            if (status==3)upIcon = R.drawable.xinlv8;
            else if(status==0||status==1)upIcon = 0;
            else if(status==2)upIcon = R.drawable.shuimian8;
            else  upIcon = R.drawable.jiaobu8;
        }
        // Passing resource id 0 clears the start drawable, so statuses 0 and 1 show text with no
        // icon.
        mZsUp.setCompoundDrawablesWithIntrinsicBounds(upIcon, 0, 0, 0);
        mYsUp.setCompoundDrawablesWithIntrinsicBounds(upIcon, 0, 0, 0);
        mZxUp.setCompoundDrawablesWithIntrinsicBounds(upIcon, 0, 0, 0);
        mYxUp.setCompoundDrawablesWithIntrinsicBounds(upIcon, 0, 0, 0);

    }

    /**
     * setText must run before updateItemVisibility, which finds the position by reading this
     * label's text back.
     */
    private void onTimeLocationPicked(int index, String catogary) {
        timeIndex = index;
        mTimeLocation.setText(catogary);
        updateItemVisibility();
        updateTimeLabels();
    }

    /**
     * Selecting a color recolors the text and redraws both icon sets for the current picker choices
     * xiaIndex and shangIndex; colorName is left unchanged.
     */
    private void onColorItemClick(BaseQuickAdapter adapter, View view, int i) {
        // colorHex is updated so that later label refreshes and saves use the picked color.
        colorAdapter.selectColor(i);
        colorHex = colorAdapter.getData().get(i).colorStr;
        setAllTextColor(colorAdapter.getData().get(i).color);
        updateDownIcons(colorAdapter.getData().get(i).color, xiaIndex);
        updateUpIcons(colorAdapter.getData().get(i).color, shangIndex);

    }

    /**
     * Uses the same color and status table as updateUpIcons but applies the drawable to the four
     * down labels, so the up and down icons can differ.
     */
    private void updateDownIcons(int color, int status) {
        int downIcon = 0;
        if(color == EditPresenter.colorWhite){
            if (status==3)downIcon = R.drawable.xinlv;
            else if(status==0||status==1)downIcon = 0;
            else if(status==2)downIcon = R.drawable.shuimian;
            else  downIcon = R.drawable.jiaobu;
        }
        else if(color ==EditPresenter.colorBlack){
            if (status==3)downIcon = R.drawable.xinlv1;
            else if(status==0||status==1)downIcon = 0;
            else if(status==2)downIcon = R.drawable.shuimian1;
            else downIcon = R.drawable.jiaobu1;
        }
        else if(color ==EditPresenter.colorOrange){
            if (status==3)downIcon = R.drawable.xinlv2;
            else if(status==0||status==1)downIcon = 0;
            else if(status==2)downIcon = R.drawable.shuimian2;
            else  downIcon = R.drawable.jiaobu2;
        }
        else if(color ==EditPresenter.colorPink){
            if (status==3)downIcon = R.drawable.xinlv3;
            else if(status==0||status==1)downIcon = 0;
            else if(status==2)downIcon = R.drawable.shuimian3;
            else  downIcon = R.drawable.jiaobu3;
        }
        else if(color ==EditPresenter.colorBlue){
            if (status==3)downIcon = R.drawable.xinlv4;
            else if(status==0||status==1)downIcon = 0;
            else if(status==2)downIcon = R.drawable.shuimian4;
            else  downIcon = R.drawable.jiaobu4;
        }
        else if(color ==EditPresenter.colorPurple){
            if (status==3)downIcon = R.drawable.xinlv5;
            else if(status==0||status==1)downIcon = 0;
            else if(status==2)downIcon = R.drawable.shuimian5;
            else  downIcon = R.drawable.jiaobu5;
        }
        else if(color ==EditPresenter.colorTeal){
            if (status==3)downIcon = R.drawable.xinlv6;
            else if(status==0||status==1)downIcon = 0;
            else if(status==2)downIcon = R.drawable.shuimian6;
            else  downIcon = R.drawable.jiaobu6;
        }
        else if(color ==EditPresenter.colorCyan){
            if (status==3)downIcon = R.drawable.xinlv7;
            else if(status==0||status==1)downIcon = 0;
            else if(status==2)downIcon = R.drawable.shuimian7;
            else  downIcon = R.drawable.jiaobu7;
        }
        else {
            if (status==3)downIcon = R.drawable.xinlv8;
            else if(status==0||status==1)downIcon = 0;
            else if(status==2)downIcon = R.drawable.shuimian8;
            else  downIcon = R.drawable.jiaobu8;
        }

        // All four groups get the icon, but updateItemVisibility decides which group actually
        // shows it.
        mZsDown.setCompoundDrawablesWithIntrinsicBounds(downIcon, 0, 0, 0);
        mYsDown.setCompoundDrawablesWithIntrinsicBounds(downIcon, 0, 0, 0);
        mZxDown.setCompoundDrawablesWithIntrinsicBounds(downIcon, 0, 0, 0);
        mYxDown.setCompoundDrawablesWithIntrinsicBounds(downIcon, 0, 0, 0);
    }

    /**
     * Refreshing the up labels also redraws their icons with the current colorHex, so colorHex
     * must already be set when a pick arrives.
     */
    private void onShangPicked(int index, String catogary) {
        shangIndex = index;
        mShangContent.setText(catogary);
        updateUpLabels(index);
        updateItemVisibility();
        updateTimeLabels();


    }

    /**
     * Called after the runtime request succeeds, so the picture chooser opens without a second
     * tap.
     */
    private void onPermissionGranted(List<String> grantedPermissions) {
        choosePic();
    }

    /**
     * Builds the text shown in the four down labels from a content index. 0 gives empty text, 1
     * gives the weekday plus month and day, 2 gives sleep time, 3 gives heart rate with a BPM
     * suffix, and any other value gives the step count from getStep(0). The icons are then redrawn
     * for the same index.
     */
    private void updateDownLabels(int i) {
        String downLabel = "";
        if (i == 0) {
            downLabel = "";
        } else if (i == 1) {
            downLabel = DateUtils.getWeekOfDate() + " " + DateUtils.getNowDate(DateUtils.DatePattern.ONLY_MONTH_DAY_);
        } else if (i == 2) {
            // StateFragment.sleepMinute must hold a base-10 integer string, or parseInt throws
            // NumberFormatException. For example, "135" gives 135 / 60 = 2 and 135 % 60 = 15,
            // which is shown as "2H15M".
            int hourMin = Integer.parseInt(StateFragment.sleepMinute);
            int hour = hourMin / 60;
            int min = hourMin % 60;
            downLabel = hour + "H" + min + "M";
        } else if (i == 3) {
            downLabel = StateFragment.heartRate + "BPM";
        } else {
            downLabel = presenter.getDataManager().getStep(0) + "";
        }
        mZsDown.setText(downLabel);
        mYsDown.setText(downLabel);
        mZxDown.setText(downLabel);
        mYxDown.setText(downLabel);
        // colorHex must be parseable here; loadLocalConfig and loadRemoteConfig set it before
        // calling this method.
        updateDownIcons(Color.parseColor(colorHex), i);
    }

    /**
     * The label text must be set first because updateItemVisibility matches the down content by
     * its text.
     */
    private void onXiaPicked(int index, String catogary) {
        xiaIndex = index;
        mXiaContent.setText(catogary);
        updateDownLabels(index);
        updateItemVisibility();
        updateTimeLabels();

    }

    /**
     * Empty, so a denied request leaves the screen unchanged and opens no chooser.
     */
    private static void onPermissionDenied(List<String> deniedPermissions) {

    }

    /**
     * Mirrors updateDownLabels for the four up labels, using the same index-to-text mapping and
     * then redrawing the up icons.
     */
    private void updateUpLabels(int i) {
        String upLabel = "";
        if (i == 0) {
            upLabel = "";
        } else if (i == 1) {
            upLabel = DateUtils.getWeekOfDate() + " " + DateUtils.getNowDate(DateUtils.DatePattern.ONLY_MONTH_DAY_);
        } else if (i == 2) {
            int hourMin = Integer.parseInt(StateFragment.sleepMinute);
            int hour = hourMin / 60;
            int min = hourMin % 60;
            upLabel = hour + "H" + min + "M";
        } else if (i == 3) {
            upLabel = StateFragment.heartRate + "BPM";
        } else {
            upLabel = presenter.getDataManager().getStep(0)+"";
        }
        mZsUp.setText(upLabel);
        mYsUp.setText(upLabel);
        mZxUp.setText(upLabel);
        mYxUp.setText(upLabel);
        updateUpIcons(Color.parseColor(colorHex), i);

    }

    /**
     * The chooser runs in single-selection mode, so only the first path is read, and the list must
     * hold at least one entry. Storing picPath makes the next save in edit mode go down the
     * upload-with-image path.
     */
    private void onPicSelected(List<String> data) {
        picPath = data.get(0);
        Logger.i(TAG + " " + picPath);
        File file = new File(picPath);
        Logger.i(TAG + " " + file.getAbsolutePath());
        Glide.with(this).load(file).into(mIvThemePic);

    }


    /**
     * Colors all twelve preview labels, including hidden ones, so that a later visibility change
     * shows them in the current color.
     */
    private void setAllTextColor(int i) {
        mZsDown.setTextColor(i);
        mZsUp.setTextColor(i);
        mZsTime.setTextColor(i);
        mYsDown.setTextColor(i);
        mYsUp.setTextColor(i);
        mYsTime.setTextColor(i);
        mZxDown.setTextColor(i);
        mZxUp.setTextColor(i);
        mZxTime.setTextColor(i);
        mYxDown.setTextColor(i);
        mYxUp.setTextColor(i);
        mYxTime.setTextColor(i);
    }

    /**
     * Time position k (0 to 3) selects one group: Zs, Ys, Zx or Yx. Within that group the up and
     * down labels are shown when their content index is 1 to 4, and every group's up or down
     * labels are hidden when it is 0. Only that group's time label is shown. For example, position
     * 1 with up content 3 and down content 0 shows mYsUp and mYsTime and hides all four down
     * labels.
     */
    private void updateItemVisibility() {
        // Positions are found by matching the label text against timeLocations, so the label must
        // hold one of the exact strings added in setUp; any other text leaves every visibility
        // unchanged.
        if (timeLocations.indexOf(mTimeLocation.getText().toString()) == 0) {
            if (timeContents.indexOf(mShangContent.getText().toString()) == 0) {
                mZsUp.setVisibility(View.INVISIBLE);
                mYsUp.setVisibility(View.INVISIBLE);
                mZxUp.setVisibility(View.INVISIBLE);
                mYxUp.setVisibility(View.INVISIBLE);
            } else if (timeContents.indexOf(mShangContent.getText().toString()) == 1
                    || timeContents.indexOf(mShangContent.getText().toString()) == 2
                    || timeContents.indexOf(mShangContent.getText().toString()) == 3
                    || timeContents.indexOf(mShangContent.getText().toString()) == 4) {
                mZsUp.setVisibility(View.VISIBLE);
                mYsUp.setVisibility(View.INVISIBLE);
                mZxUp.setVisibility(View.INVISIBLE);
                mYxUp.setVisibility(View.INVISIBLE);
            }
            if (timeContents.indexOf(mXiaContent.getText().toString()) == 0) {
                mZsDown.setVisibility(View.INVISIBLE);
                mYsDown.setVisibility(View.INVISIBLE);
                mZxDown.setVisibility(View.INVISIBLE);
                mYxDown.setVisibility(View.INVISIBLE);
            } else if (timeContents.indexOf(mXiaContent.getText().toString()) == 1
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 2
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 3
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 4) {
                mZsDown.setVisibility(View.VISIBLE);
                mYsDown.setVisibility(View.INVISIBLE);
                mZxDown.setVisibility(View.INVISIBLE);
                mYxDown.setVisibility(View.INVISIBLE);

            }
            // mYxTime is not touched here; the shared line after the chain hides it for positions
            // 0 to 2.
            mZsTime.setVisibility(View.VISIBLE);
            mYsTime.setVisibility(View.INVISIBLE);
            mZxTime.setVisibility(View.INVISIBLE);
        } else if (timeLocations.indexOf(mTimeLocation.getText().toString()) == 1) {
            if (timeContents.indexOf(mShangContent.getText().toString()) == 0) {
                mZsUp.setVisibility(View.INVISIBLE);
                mYsUp.setVisibility(View.INVISIBLE);
                mZxUp.setVisibility(View.INVISIBLE);
                mYxUp.setVisibility(View.INVISIBLE);
            } else if (timeContents.indexOf(mShangContent.getText().toString()) == 1
                    || timeContents.indexOf(mShangContent.getText().toString()) == 2
                    || timeContents.indexOf(mShangContent.getText().toString()) == 3
                    || timeContents.indexOf(mShangContent.getText().toString()) == 4) {
                mZsUp.setVisibility(View.INVISIBLE);
                mYsUp.setVisibility(View.VISIBLE);
                mZxUp.setVisibility(View.INVISIBLE);
                mYxUp.setVisibility(View.INVISIBLE);
            }
            if (timeContents.indexOf(mXiaContent.getText().toString()) == 0) {
                mZsDown.setVisibility(View.INVISIBLE);
                mYsDown.setVisibility(View.INVISIBLE);
                mZxDown.setVisibility(View.INVISIBLE);
                mYxDown.setVisibility(View.INVISIBLE);
            } else if (timeContents.indexOf(mXiaContent.getText().toString()) == 1
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 2
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 3
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 4) {
                mZsDown.setVisibility(View.INVISIBLE);
                mYsDown.setVisibility(View.VISIBLE);
                mZxDown.setVisibility(View.INVISIBLE);
                mYxDown.setVisibility(View.INVISIBLE);

            }
            mZsTime.setVisibility(View.INVISIBLE);
            mYsTime.setVisibility(View.VISIBLE);
            mZxTime.setVisibility(View.INVISIBLE);

        } else if (timeLocations.indexOf(mTimeLocation.getText().toString()) == 2) {
            if (timeContents.indexOf(mShangContent.getText().toString()) == 0) {
                mZsUp.setVisibility(View.INVISIBLE);
                mYsUp.setVisibility(View.INVISIBLE);
                mZxUp.setVisibility(View.INVISIBLE);
                mYxUp.setVisibility(View.INVISIBLE);
            } else if (timeContents.indexOf(mShangContent.getText().toString()) == 1
                    || timeContents.indexOf(mShangContent.getText().toString()) == 2
                    || timeContents.indexOf(mShangContent.getText().toString()) == 3
                    || timeContents.indexOf(mShangContent.getText().toString()) == 4) {
                mZsUp.setVisibility(View.INVISIBLE);
                mYsUp.setVisibility(View.INVISIBLE);
                mZxUp.setVisibility(View.VISIBLE);
                mYxUp.setVisibility(View.INVISIBLE);
            }
            if (timeContents.indexOf(mXiaContent.getText().toString()) == 0) {
                mZsDown.setVisibility(View.INVISIBLE);
                mYsDown.setVisibility(View.INVISIBLE);
                mZxDown.setVisibility(View.INVISIBLE);
                mYxDown.setVisibility(View.INVISIBLE);
            } else if (timeContents.indexOf(mXiaContent.getText().toString()) == 1
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 2
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 3
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 4) {
                mZsDown.setVisibility(View.INVISIBLE);
                mYsDown.setVisibility(View.INVISIBLE);
                mZxDown.setVisibility(View.VISIBLE);
                mYxDown.setVisibility(View.INVISIBLE);

            }
            mZsTime.setVisibility(View.INVISIBLE);
            mYsTime.setVisibility(View.INVISIBLE);
            mZxTime.setVisibility(View.VISIBLE);

        } else if (timeLocations.indexOf(mTimeLocation.getText().toString()) == 3) {
            if (timeContents.indexOf(mShangContent.getText().toString()) == 0) {
                mZsUp.setVisibility(View.INVISIBLE);
                mYsUp.setVisibility(View.INVISIBLE);
                mZxUp.setVisibility(View.INVISIBLE);
                mYxUp.setVisibility(View.INVISIBLE);
            } else if (timeContents.indexOf(mShangContent.getText().toString()) == 1
                    || timeContents.indexOf(mShangContent.getText().toString()) == 2
                    || timeContents.indexOf(mShangContent.getText().toString()) == 3
                    || timeContents.indexOf(mShangContent.getText().toString()) == 4) {
                mZsUp.setVisibility(View.INVISIBLE);
                mYsUp.setVisibility(View.INVISIBLE);
                mZxUp.setVisibility(View.INVISIBLE);
                mYxUp.setVisibility(View.VISIBLE);
            }
            if (timeContents.indexOf(mXiaContent.getText().toString()) == 0) {
                mZsDown.setVisibility(View.INVISIBLE);
                mYsDown.setVisibility(View.INVISIBLE);
                mZxDown.setVisibility(View.INVISIBLE);
                mYxDown.setVisibility(View.INVISIBLE);
            } else if (timeContents.indexOf(mXiaContent.getText().toString()) == 1
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 2
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 3
                    || timeContents.indexOf(mXiaContent.getText().toString()) == 4) {
                mZsDown.setVisibility(View.INVISIBLE);
                mYsDown.setVisibility(View.INVISIBLE);
                mZxDown.setVisibility(View.INVISIBLE);
                mYxDown.setVisibility(View.VISIBLE);

            }
            mZsTime.setVisibility(View.INVISIBLE);
            mYsTime.setVisibility(View.INVISIBLE);
            mZxTime.setVisibility(View.INVISIBLE);
            mYxTime.setVisibility(View.VISIBLE);
            // Returns early so that the shared line below does not hide the mYxTime label that was
            // just shown.
            return;
        } else {
            // Text that is not one of the four positions leaves every label's visibility as it
            // was.
            return;
        }
        // Reached only for positions 0, 1 and 2, each of which leaves mYxTime to be hidden here.
        mYxTime.setVisibility(View.INVISIBLE);
    }

    /**
     * Stamps the current hour and minute once per call, so the preview shows the time of the last
     * refresh and does not tick.
     */
    private void updateTimeLabels() {
        mZsTime.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE));
        mYsTime.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE));
        mZxTime.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE));
        mYxTime.setText(DateUtils.getNowDate(DateUtils.DatePattern.ONLY_HOUR_MINUTE));
    }

    /**
     * The picked position in timeContents becomes xiaIndex through onXiaPicked; with looping off,
     * the wheel stops at the first and last entries.
     */
    private void showXiaPicker() {
        SinglePicker<String> picker = new SinglePicker<>(this, timeContents);
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setTitleText(R.string.shijianxiafangneirong);
        // The dialog is 60 narrower than the screen width as reported by ScreenUtils.
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setOnItemPickListener((index, item) -> onXiaPicked(index, (String) item));
        picker.show();
    }

    /**
     * Same wheel setup as showXiaPicker, but a pick is routed to onShangPicked and drives the up
     * labels.
     */
    private void showShangPicker() {
        SinglePicker<String> picker = new SinglePicker<>(this, timeContents);
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setTitleText(R.string.shijianshangfangneirong);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setOnItemPickListener((index, item) -> onShangPicked(index, (String) item));
        picker.show();
    }

    //时间设置
    private void showTimePicker() {
        // Lists timeLocations, so the index passed to onTimeLocationPicked is a position from 0 to
        // 3.
        SinglePicker<String> picker = new SinglePicker<>(this, timeLocations);
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setTextSize(18);
        picker.setWheelModeEnable(true);
        picker.setTitleText(R.string.shijian_weizhi);
        picker.setWidth(ScreenUtils.getScreenWidth(this) - 60);
        picker.setGravity(Gravity.CENTER_VERTICAL);
        picker.setOnItemPickListener((index, item) -> onTimeLocationPicked(index, (String) item));
        picker.show();
    }

    //选择图片
    private void choosePic() {
        // Opens a single-picture chooser with cropping and the theme-picture option turned on; the
        // result list goes to onPicSelected.
        new ChoosePicUtil.Builder(this)
                .setMultiple(false)
                .setCrop(true)
                .setThemePic(true)
                .setResultCallback(data -> onPicSelected(data))
                .create().show();
    }

    /**
     * If both camera and storage permissions are already held, the chooser opens at once;
     * otherwise a runtime request is made, and the chooser opens from its granted callback.
     */
    private void requestPicPermission() {
        if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            choosePic();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onDenied(data -> onPermissionDenied(data))
                    .onGranted(data -> onPermissionGranted(data))
                    .start();
        }
    }

    @Override
    public void showColors(List<ColorBean> colors) {
        // Replaces the adapter data, so the positions used in onColorItemClick refer to this list.
        colorAdapter.setNewData(colors);
    }


    /**
     * Byte arrays larger than 1024 * 100 = 102400 bytes are logged as too big but are still passed
     * to themeInit.
     */
    @Override
    public void showThemeImage(byte[] imageByte, Bitmap bitmap) {
        if (imageByte.length > 1024 * 100) {
            Logger.e(TAG + " " + getString(R.string.pic_to_big));
        }
        dzManager.themeInit(imageByte);
    }

    /**
     * The lists must be filled before either load method runs, because those methods index into
     * them. The receiver is registered first so that broadcasts arriving during the edit are not
     * missed.
     */
    @Override
    protected void setUp() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("send_theme_update_progress");
        intentFilter.addAction("send_theme_update_max");
        intentFilter.addAction("send_theme_success");
        intentFilter.addAction("send_theme_fail");
        intentFilter.addAction("ble_disconnecting");
        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, intentFilter);

        // Neither a back press nor a touch outside cancels the dialog, so it closes only through
        // hideLoading.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.sending_theme));

        // An empty URL extra falls back to the stored theme picture path.
        picUrl = getIntent().getStringExtra("mCurrentPicUrl");
        if (TextUtils.isEmpty(picUrl)) {
            picUrl = presenter.getDataManager().getThemePicturePath();
        }
        // Missing index extras default to 0, which is the first position in each list.
        bottomIndex = getIntent().getIntExtra("bottom", 0);
        topIndex = getIntent().getIntExtra("top", 0);
        localtionIndex = getIntent().getIntExtra("localtion", 0);
        colorName = getIntent().getStringExtra("color");
        themeId = getIntent().getStringExtra("id");
        mode = getIntent().getStringExtra("mode");

        // The color list scrolls horizontally inside mRvColor.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvColor.setLayoutManager(layoutManager);
        mRvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, i) -> onColorItemClick(adapter, view, i));

        // The order here defines the position indexes used by timeIndex and updateItemVisibility.
        timeLocations.add(getString(R.string.zuoshang));
        timeLocations.add(getString(R.string.youshang));
        timeLocations.add(getString(R.string.zuoxia));
        timeLocations.add(getString(R.string.youxia));

        // The order here defines content indexes 0 to 4, which the label and icon methods switch
        // on.
        timeContents.add(getString(R.string.guanbi));
        timeContents.add(getString(R.string.riqi));
        timeContents.add(getString(R.string.shui_mian));
        timeContents.add(getString(R.string.xin_lv));
        timeContents.add(getString(R.string.jibu));

        // A non-empty mode means the stored theme is being edited, so the data manager's values
        // replace the intent's values.
        if (TextUtils.isEmpty(mode)) {
            loadLocalConfig();
        } else {
            loadRemoteConfig();
        }
        // The load methods do not set the time text themselves, so it is set here once both have
        // finished.
        updateTimeLabels();
        // Asks for the color list with the starting color name; the presenter answers through
        // showColors.
        presenter.loadColors(colorName);
    }

    @Override
    public void showLoading() {
        // The null check covers calls made before setUp creates the dialog, and the isShowing
        // check avoids showing it twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Restores the stored theme and also overwrites the starting fields, so a later
     * loadLocalConfig call returns to these stored values. Stored indexes must fit the lists (0 to
     * 3 for position, 0 to 4 for content), or get throws IndexOutOfBoundsException.
     */
    void loadRemoteConfig() {
        // Clearing both paths makes the next save treat the picture as unchanged and take the
        // no-picture branch.
        picPath = null;
        savedPicPath = null;
        // The stored color serves as both the current and the starting color.
        colorHex = presenter.getDataManager().getThemeColor();
        colorName = colorHex;
        shangIndex = presenter.getDataManager().getThemeTimeTop();
        topIndex = shangIndex;
        xiaIndex = presenter.getDataManager().getThemeTimeBottom();
        bottomIndex = xiaIndex;
        timeIndex = presenter.getDataManager().getThemeTimeLocation();
        localtionIndex = timeIndex;
        // The label texts are set before updateItemVisibility, which reads them back.
        mTimeLocation.setText(timeLocations.get(localtionIndex));
        mXiaContent.setText(timeContents.get(bottomIndex));
        mShangContent.setText(timeContents.get(topIndex));
        setAllTextColor(Color.parseColor(colorHex));
        updateUpLabels(topIndex);
        updateDownLabels(bottomIndex);
        updateItemVisibility();
        // The picture is loaded only when a URL or stored path exists; otherwise the preview keeps
        // its current image.
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.loadImage(this, picUrl, mIvThemePic);
        }
    }

    /**
     * Copies the starting values into the current choices and redraws the preview, which is also
     * how the default button resets an edit. The starting indexes must fit the lists, and
     * colorName must be parseable by Color.parseColor.
     */
    void loadLocalConfig() {
        picPath = null;
        savedPicPath = null;
        // colorHex takes the starting color string, so it must be in a form Color.parseColor
        // accepts.
        colorHex = colorName;
        shangIndex = topIndex;
        xiaIndex = bottomIndex;
        timeIndex = localtionIndex;
        mTimeLocation.setText(timeLocations.get(localtionIndex));
        mXiaContent.setText(timeContents.get(bottomIndex));
        mShangContent.setText(timeContents.get(topIndex));
        setAllTextColor(Color.parseColor(colorHex));
        updateUpLabels(topIndex);
        updateDownLabels(bottomIndex);
        updateItemVisibility();
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.loadImage(this, picUrl, mIvThemePic);
        }
    }


    /**
     * Injection and view binding must come before setUp, which uses the presenter, the adapter
     * and the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_edit);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // The presenter is attached before setUp, because setUp reads its data manager and asks it
        // for colors.
        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        // Detaching the presenter first keeps it from calling back into a view that is being
        // destroyed.
        presenter.onDetach();
        super.onDestroy();
        // Balances the registration in setUp so the receiver stops getting theme broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
    }

    /*
     * 选择主题
     * */
    @OnClick(R.id.btn_choose)
    public void onMBtnChooseClicked() {
        // Without a mode, picture changes are refused and only a message is shown.
        if (TextUtils.isEmpty(mode)) {
            showMessage(R.string.no_edit);
        } else {
            requestPicPermission();
        }
    }
    /*
    * 使用默认背景
    * */

    @OnClick(R.id.btn_moren)
    public void onMBtnMorenClicked() {
        // In edit mode this drops any picked picture and restores the starting choices.
        if (TextUtils.isEmpty(mode)) {
            showMessage(R.string.no_edit);
        } else {
            loadLocalConfig();
        }
    }

    /*
     * 时间位置选择
     * */
    @OnClick(R.id.shijianshezhi)
    public void onMShijianshezhiClicked() {
        showTimePicker();
    }

    /*
     * 上方内容选择
     */
    @OnClick(R.id.shangfang)
    public void onMShangfangClicked() {
        showShangPicker();
    }

    /*
     * 下方内容选择
     */
    @OnClick(R.id.xiafang)
    public void onMXiafangClicked() {
        showXiaPicker();
    }

    /*
    * 取消保存，退出界面
    * */
    @OnClick(R.id.tv_cancel)
    public void onMTvCancelClicked() {
        // Closes the screen without saving or sending anything.
        finish();
    }
    /*
    * 保存采用当前的设置
    * */

    @OnClick(R.id.tv_save)
    public void onMTvSaveClicked() {
        // Without a mode, the first tap uploads through saveTheme and marks the upload as pending.
        // A later tap while it is still pending skips to the editTheme call at the end, and the
        // settings are not written to the data manager here.
        if (TextUtils.isEmpty(mode)) {
            if (!uploadPending) {
                uploadPending = true;
                presenter.saveTheme("", picUrl, colorHex, timeIndex, shangIndex, xiaIndex);
                return;
            }
        } else {
            // A picture picked in this session takes this branch. For example, a first save with
            // picPath P and savedPicPath null uploads P, while a second save with the same P finds
            // it already sent and only stores the settings and calls editTheme.
            if (picPath != null) {
                if (picPath.equals(savedPicPath)) {
                    presenter.getDataManager().setThemeColor(colorHex);
                    presenter.getDataManager().setThemeTimeLocation(timeIndex);
                    presenter.getDataManager().setThemeTimeTop(shangIndex);
                    presenter.getDataManager().setThemeTimeBottom(xiaIndex);
                    dzManager.editTheme(timeIndex, shangIndex, xiaIndex, Color.parseColor(colorHex));
                } else {
                    // The path is recorded before the upload so that a repeated tap does not send
                    // the same picture again, and the fail broadcast clears it so the picture can
                    // be retried.
                    savedPicPath = picPath;
                    presenter.saveThemeWithImage(picPath, "", colorHex, timeIndex, shangIndex, xiaIndex);
                }
                // The pending flag is cleared, so a save made after the picture is dropped starts
                // a fresh saveTheme upload.
                uploadPending = false;
                return;
            }
            // With no new picture, the first tap uploads the settings with the existing picUrl;
            // the next tap while pending stores them and sends them with editTheme.
            if (!uploadPending) {
                presenter.saveTheme("", picUrl, colorHex, timeIndex, shangIndex, xiaIndex);
                uploadPending = true;
                return;
            }
            // The current choices are stored so that a later loadRemoteConfig restores them.
            presenter.getDataManager().setThemeColor(colorHex);
            presenter.getDataManager().setThemeTimeLocation(timeIndex);
            presenter.getDataManager().setThemeTimeTop(shangIndex);
            presenter.getDataManager().setThemeTimeBottom(xiaIndex);
        }
        // Reached after the stored-settings branch in edit mode, or on a repeated tap while
        // pending when there is no mode.
        dzManager.editTheme(timeIndex, shangIndex, xiaIndex, Color.parseColor(colorHex));

    }



    /**
     * Read from the id extra in setUp.
     */
    private String themeId = "";
    /**
     * Set when a saveTheme upload is started and cleared after a picture save or a failed send; it
     * decides whether the next save uploads again or goes straight to editTheme.
     */
    private boolean uploadPending = false;

    /**
     * Handles the local broadcasts registered in setUp; each action is matched by its exact
     * string, and unknown actions are ignored.
     */
    private class ThemeUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Returns early so the equals calls below never run on a null action.
            if (action == null) {
                return;
            }
            if (action.equals("send_theme_success")) {
                // Resets the bar so the next send starts from zero.
                progressDialog.setProgress(0);
                hideLoading();
                // After the send completes, the current layout and color are applied with
                // editTheme.
                dzManager.editTheme(timeIndex, shangIndex, xiaIndex, Color.parseColor(colorHex));

            }else if (action.equals("send_theme_fail")) {
                hideLoading();
                // Clearing the flag and the sent path lets the next save upload again after a
                // failed send.
                uploadPending = false;
                savedPicPath = null;
            }else if (action.equals("send_theme_update_max")) {

                // Both extras default to 0 when absent, so a missing max or progress value sets
                // the bar to 0.
                progressDialog.setMax(intent.getIntExtra("send_theme_update_max_number", 0));

            } else if (action.equals("send_theme_update_progress")) {

                // The value is set as given; the ProgressDialog keeps it in range of the max set
                // earlier.
                progressDialog.setProgress(intent.getIntExtra("send_theme_update_progress_number", 0));
            }else if (action.equals("ble_disconnecting")) {
                // A disconnect closes the dialog but leaves uploadPending and savedPicPath as they
                // are.
                showMessage(R.string.disconnected);
                hideLoading();
            }
        }
    }

    /**
     * Created with the activity, before setUp registers it.
     */
    private ThemeUpdateReceiver updateReceiver = new ThemeUpdateReceiver();
}
