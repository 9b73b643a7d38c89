/*
 * Drives the theme editor. It builds a fixed palette of nine colors, saves the theme settings to
 * the server, and turns the theme picture into bytes for preview. saveTheme posts the settings
 * with an existing picture name and, on success, downloads that picture. saveThemeWithImage
 * uploads a local file first and then posts the settings with the name the server returns. Both
 * paths store the color and the three offsets through DataManager only when the server code is 0,
 * then pass the image to processImage. themeBitmap carries the decoded bitmap from
 * decodeImageBytes to sendPreviewBytes.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.example.dzsdk.utils.BytesUtils;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.bean.ColorBean;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The palette constants below are parsed once. loadColors compares the caller's color with these
 * ints, and each bean also carries the hex string it was parsed from.
 */
public class EditPresenter<V extends EditMvpView> extends BasePresenter<V> implements EditMvpPresenter<V> {
    // 白色
    public static final int colorWhite = Color.parseColor("#ffffff");
    // 黑色
    public static final int colorBlack = Color.parseColor("#000000");
    // 橙色
    public static final int colorOrange = Color.parseColor("#F7AA4A");
    // 粉色
    public static final int colorPink = Color.parseColor("#F269BB");
    // 蓝色
    public static final int colorBlue = Color.parseColor("#8584FD");
    // 紫色
    public static final int colorPurple = Color.parseColor("#A065F7");
    // 墨绿色
    public static final int colorTeal = Color.parseColor("#4699A9");
    // 天蓝色
    public static final int colorCyan = Color.parseColor("#94DEDD");
    // 天蓝色
    public static final int colorSkyBlue = Color.parseColor("#0088D9");

    /**
     * Set by decodeImageBytes before it emits the bytes, and read by sendPreviewBytes once those
     * bytes reach the main thread.
     */
    private Bitmap themeBitmap;

    public EditPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Builds the nine beans in a fixed order and selects at most one. defaultColor is parsed to an
     * int and compared with each constant, so "#FFFFFF" and "#ffffff" both select the white bean.
     * A null or empty defaultColor, or a color outside the palette, leaves every bean unselected.
     * A string that Color.parseColor cannot read throws IllegalArgumentException before the view
     * is called.
     */
    @Override
    public void loadColors(String defaultColor) {
        List<ColorBean> datas = new ArrayList<>();
        ColorBean whiteBean  = new ColorBean();
        whiteBean.colorStr  = "#ffffff";
        whiteBean.color  = colorWhite;

        ColorBean blackBean  = new ColorBean();
        blackBean.colorStr  = "#000000";
        blackBean.color  = colorBlack;

        ColorBean orangeBean  = new ColorBean();
        orangeBean.colorStr  = "#F7AA4A";
        orangeBean.color  = colorOrange;

        ColorBean pinkBean  = new ColorBean();
        pinkBean.colorStr  = "#F269BB";
        pinkBean.color  = colorPink;

        ColorBean blueBean  = new ColorBean();
        blueBean.colorStr  = "#8584FD";
        blueBean.color  = colorBlue;

        ColorBean purpleBean  = new ColorBean();
        purpleBean.colorStr  = "#A065F7";
        purpleBean.color  = colorPurple;

        ColorBean tealBean  = new ColorBean();
        tealBean.colorStr  = "#4699A9";
        tealBean.color  = colorTeal;

        ColorBean cyanBean  = new ColorBean();
        cyanBean.colorStr  = "#94DEDD";
        cyanBean.color  = colorCyan;

        ColorBean skyBlueBean  = new ColorBean();
        skyBlueBean.colorStr  = "#0088D9";
        skyBlueBean.color  = colorSkyBlue;

        if(!TextUtils.isEmpty(defaultColor)){
            int color = Color.parseColor(defaultColor);

            if (color == colorWhite) {
                whiteBean.isSel = true;
            } else if (color == colorBlack) {
                blackBean.isSel = true;
            }  else if (color == colorOrange) {
                orangeBean.isSel = true;
            }  else if (color == colorPink) {
                pinkBean.isSel = true;
            }  else if (color == colorBlue) {
                blueBean.isSel = true;
            }  else if (color == colorPurple) {
                purpleBean.isSel = true;
            }  else if (color == colorTeal) {
                tealBean.isSel = true;
            }  else if (color == colorCyan) {
                cyanBean.isSel = true;
            }  else if (color == colorSkyBlue) {
                skyBlueBean.isSel = true;
            }
        }

        datas.add(whiteBean);
        datas.add(blackBean);
        datas.add(orangeBean);
        datas.add(pinkBean);
        datas.add(blueBean);
        datas.add(purpleBean);
        datas.add(tealBean);
        datas.add(cyanBean);
        datas.add(skyBlueBean);
        getMvpView().showColors(datas);
    }

    /**
     * Posts the settings for a picture already on the server. The theme argument is sent under
     * "id" and the id argument under "picture", and the three offsets are sent as decimal strings:
     * for example, yxTop 12 becomes "12" under "localtion". The request runs on the IO scheduler
     * and its result is handled on the main thread. The subscription goes into the composite so it
     * can be disposed along with the presenter's other work.
     */
    @Override
    public void saveTheme(String theme, String id, String color, int yxTop, int zsTop, int ysTop) {
        getMvpView().showProgress();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("id", theme);
        params.put("color", color);
        params.put("localtion", yxTop + "");
        params.put("top", zsTop + "");
        params.put("bottom", ysTop + "");
        params.put("picture", id);

        String header = getDataManager().getToken();

        // onThemeSavedWithFile receives the offsets in the order ysTop, zsTop, yxTop, which are
        // stored as bottom, top and location, the same keys they were sent under.
        getCompositeDisposable().add(getDataManager().setTheme(header, params)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(result ->    onThemeSavedWithFile(color, ysTop, zsTop, yxTop, id, result),
                        this::handleSaveError));
    }

    /**
     * Saved settings are stored locally only when the server code is 0; progress stays shown until
     * the download finishes or fails, or until the server reports a non-zero code.
     */
    private void onThemeSavedWithFile(String color, int ysTop, int zsTop, int yxTop, String picUrl, ResultResponse result) throws Exception {
                    // 保存成功，把相关参数保存下来
                    if (result.getCode() == 0) {
                        // The settings are stored before the download starts, so they stay saved
                        // even if the preview download fails.
                        getDataManager().setThemeColor(color);
                        getDataManager().setThemeTimeBottom(ysTop);
                        getDataManager().setThemeTimeTop(zsTop);
                        getDataManager().setThemeTimeLocation(yxTop);
                        // 显示预览图
                        downloadImage(picUrl);
                    } else {
                        getMvpView().hideProgress();
                        getMvpView().onError(result.getMessage());
                    }
    }

    /**
     * Downloads the named picture from a base URL, taken from the gongban.api system property or a
     * built-in default, followed by /uploads/image/. The file is written as ThemeImage.jpg at the
     * external storage root, and on completion that same path goes to processImage. Both outcomes
     * hide the progress that saveTheme showed.
     */
    public void downloadImage(String picUrl) {
        AndroidNetworking.download(System.getProperty("gongban.api", "https://api.example") + "/uploads/image/"+picUrl,
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                "ThemeImage.jpg")
                .setTag("ThemeImage")
                .setPriority(Priority.MEDIUM)
                .build()
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        getMvpView().hideProgress();
                        Logger.i("EditPresenter" + Environment.getExternalStorageDirectory().getAbsolutePath()+ "/ThemeImage.jpg");
                        processImage(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/ThemeImage.jpg");
                    }

                    @Override
                    public void onError(ANError anError) {
                        getMvpView().hideProgress();
                        Log.d("EditPresenter", anError.getErrorCode() + "");
                        handleApiError(anError);
                    }
                });
    }

    /**
     * Hides progress for any failure of the save request. Only an ANError is passed on to
     * handleApiError; any other exception just hides progress.
     */
    private void handleSaveError(Throwable error) throws Exception {
        getMvpView().hideProgress();
        if (error instanceof ANError) {
            ANError anError = (ANError) error;
            Log.d("EditPresenter",  anError.getErrorCode()+"");
            handleApiError(anError);
        }
    }

    /**
     * Uploads the local file at imgUrl, then inside flatMap sends the settings with the picture
     * name returned by the upload. subscribeOn covers the whole chain, so both network calls run
     * on the IO scheduler. params is filled here without "picture", which saveThemeAfterUpload
     * adds once the upload result is known.
     */
    @Override
    public void saveThemeWithImage(String imgUrl, String theme, String color, int yxTop, int zsTop, int ysTop) {
        getMvpView().showProgress();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("id", theme);
        params.put("color", color);
        params.put("localtion", yxTop + "");
        params.put("top", zsTop + "");
        params.put("bottom", ysTop + "");

        File imageFile = new File(imgUrl);

        String header = getDataManager().getToken();

        getCompositeDisposable().add(getDataManager().uploadImage(header, imageFile)
                .flatMap(uploadResult -> saveThemeAfterUpload(params, header, uploadResult))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(result -> onThemeSaved(color, ysTop, zsTop, yxTop, imgUrl, result),
                        this::handleUploadError));
    }

    /**
     * Progress is hidden first for both outcomes. On code 0 the preview is built from the local
     * file that was uploaded, so no download is needed.
     */
    private void onThemeSaved(String color, int ysTop, int zsTop, int yxTop, String imgUrl, ResultResponse result) throws Exception {
        getMvpView().hideProgress();
                    // 保存成功，把相关参数保存下来
                    if (result.getCode() == 0) {
                        getDataManager().setThemeColor(color);
                        getDataManager().setThemeTimeBottom(ysTop);
                        getDataManager().setThemeTimeTop(zsTop);
                        getDataManager().setThemeTimeLocation(yxTop);
                        // 显示预览图
                        processImage(imgUrl);
                    } else {
                        getMvpView().onError(result.getMessage());
                    }
    }

    /**
     * Reads content.image from the upload response: for example, an image value of abc.jpg is sent
     * as picture and stored locally as /theme/abc.jpg. If a key is missing, the JSON call throws
     * JSONException, which ends the chain in handleUploadError without calling setTheme.
     */
    private SingleSource<ResultResponse> saveThemeAfterUpload(ArrayMap<String, String> params, String header, JSONObject uploadResult) throws Exception {
        Logger.d("EditPresenter" + uploadResult.toString());
        String picUrl = uploadResult.getJSONObject("content").getString("image");
        params.put("picture" , picUrl);
        // The path is stored before setTheme runs, so it is kept even if that request fails.
        getDataManager().setThemePicturePath("/theme/" + picUrl);
        return getDataManager().setTheme(header, params);
    }

    /**
     * Handles failures of the upload, the JSON read and the save request alike. As in
     * handleSaveError, only an ANError reaches handleApiError.
     */
    private void handleUploadError(Throwable error) throws Exception {
        getMvpView().hideProgress();

        if (error instanceof ANError) {
            ANError anError = (ANError) error;
            Log.d("EditPresenter",  anError.getErrorCode()+"");
            handleApiError(anError);
        }
    }

    /**
     * Shows the loading indicator, then decodes and converts the image at imgUrl on the IO
     * scheduler and delivers the bytes on the main thread. A file that fails to decode ends in
     * handleConvertError, which hides loading and shows the error message.
     */
    public void processImage(String imgUrl) {
        getMvpView().showLoading();
        Single<byte[]> singleConvert = Single.create(e -> decodeImageBytes(imgUrl, e));

        getCompositeDisposable().add(singleConvert
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(bytes -> sendPreviewBytes(bytes),
                        this::handleConvertError));
    }

    /**
     * Walks the decoded pixels row by row with stride w and writes the two bytes that
     * BytesUtils.colorToByte returns for each pixel, in order. A 240 by 240 image gives 57,600
     * pixels and a 115,200-byte buffer.
     */
    private void decodeImageBytes(String imgPath, SingleEmitter e) throws Exception {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.outHeight = getDataManager().getScreenHeight();
        opts.outWidth = getDataManager().getScreenWidth();
        themeBitmap = BitmapFactory.decodeFile(imgPath, opts);

        // decodeFile returns null when the file cannot be decoded, and that case is reported as an
        // error instead of emitting bytes.
        if (themeBitmap == null) {
            e.onError(new Throwable("Bitmap can not be null!"));
        } else {
            int w = themeBitmap.getWidth(), h = themeBitmap.getHeight();
            int[] pixels = new int[w * h];
            themeBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            // 每个像素转换为两个字节
            byte[] buff = new byte[pixels.length << 1];
            // i indexes the pixels and offset indexes the buffer, so offset always equals 2 * i.
            int i = 0, offset = 0;
            while (i < pixels.length) {
                byte[] ret = BytesUtils.colorToByte(pixels[i]);
                buff[offset] = ret[0];
                buff[offset + 1] = ret[1];
                ++i;
                offset += 2;
            }
            e.onSuccess(buff);
        }
    }

    private void handleConvertError(Throwable error) throws Exception {
        getMvpView().hideLoading();
        getMvpView().onError(error.getMessage());
    }

    /**
     * Gives the view the byte buffer together with the bitmap it was converted from.
     */
    private void sendPreviewBytes(byte[] buff) throws Exception {
        getMvpView().showThemeImage(buff, themeBitmap);
    }
}
