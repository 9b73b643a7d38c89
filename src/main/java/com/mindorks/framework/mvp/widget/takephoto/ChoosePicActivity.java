/*
 * Starts a camera capture or gallery pick as soon as it is created, configured entirely by intent
 * extras, then hands back the compressed image paths and closes. onCreate reads the extras and
 * screen size, sets a compression config, and then calls takePhoto or choosePic. Both build a
 * timestamped temp file and an optional square crop. The result callbacks either pass the paths to
 * ChoosePicUtil.Builder.callResult or simply finish.
 */
package com.mindorks.framework.mvp.widget.takephoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.example.dzsdk.utils.Logger;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.mindorks.framework.mvp.DuoWearApp;
import com.mindorks.framework.mvp.data.DataManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChoosePicActivity extends TakePhotoActivity {

    /**
     * Default pick count, and the value takeSuccess compares ChoosePic against to choose between
     * reading one image or a list.
     */
    private static final int MIN_CHOOSE=1;

    private boolean isTakePhoto;
    private boolean isChoosePic;
    private boolean isCrop;
    private boolean isThemePic;
    /**
     * Upper limit on gallery images when not cropping, read from the "ChoosePic" extra.
     */
    private int ChoosePic;
    /**
     * Crop output size for theme pictures; onCreate replaces the 240 defaults with the screen size
     * before any pick starts.
     */
    int mThemeSizeW=240,mThemeSizeH=240;
    private DataManager mDataManager;


    private void choosePic(){
        // Target is a new file named by the current millisecond in a temp folder on external
        // storage; only the cropping branch below uses it.
        File file= new File(Environment.getExternalStorageDirectory(), "/temp/"+System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        if (isCrop){
            CropOptions cropOptions;
            if (!isThemePic) {
                cropOptions=new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
            }else{
                cropOptions=new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(mThemeSizeW).setOutputY(mThemeSizeH).setWithOwnCrop(false).create();
            }
            getTakePhoto().onPickFromGalleryWithCrop(Uri.fromFile(file),cropOptions);
        }else{
            // Without cropping the file is left unused, and up to ChoosePic images may be picked.
            getTakePhoto().onPickMultiple(ChoosePic);
        }
    }

    private void takePhoto() {
        File file= new File(Environment.getExternalStorageDirectory(), "/temp/"+System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        if (isCrop){
            CropOptions cropOptions;
            if (!isThemePic) {
                cropOptions=new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
            }else{
                cropOptions=new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(mThemeSizeW).setOutputY(mThemeSizeH).setWithOwnCrop(false).create();
            }
            getTakePhoto().onPickFromCaptureWithCrop(Uri.fromFile(file),cropOptions);
        }else{
            // Unlike choosePic, the capture writes into the file whether or not cropping is on.
            getTakePhoto().onPickFromCapture(Uri.fromFile(file));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result with cropping off means nothing came back, so the screen closes; super
        // still runs afterwards.
        if (data==null&&!isCrop){
            finish();
        }
        // Cleared before super, so only the first result after a crop request skips the null
        // check.
        isCrop=false;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataManager= ((DuoWearApp)getApplication()).getDataManager();
        Logger.d(""+mDataManager.getScreenWidth());
        mThemeSizeW= mDataManager.getScreenWidth();
        mThemeSizeH= mDataManager.getScreenHeight();
        this.isTakePhoto=getIntent().getBooleanExtra("isTakePhoto",false);
        this.isChoosePic=getIntent().getBooleanExtra("isChoosePic",false);
        this.isCrop=getIntent().getBooleanExtra("isCrop",false);
        this.isThemePic=getIntent().getBooleanExtra("isThemePic",false);
        this.ChoosePic=getIntent().getIntExtra("ChoosePic",MIN_CHOOSE);
        CompressConfig config;
        if (isThemePic){
            Logger.i("Theme"+mThemeSizeH+" "+mThemeSizeW);
            // Caps the longer side at the larger screen dimension and the size at twice the pixel
            // count, e.g. 1080x1920 gives 1920 and 4147200.
            config=new CompressConfig.Builder().setMaxPixel(mThemeSizeW>mThemeSizeH?mThemeSizeW:mThemeSizeH).setMaxSize(mThemeSizeW * mThemeSizeH *2).create();
        }else{
            Logger.i("No Theme");
            config=new CompressConfig.Builder().setMaxPixel(1280).setMaxSize(1280*720).create();
        }
        getTakePhoto().onEnableCompress(config,false);
        if (isTakePhoto){
            takePhoto();
        }else{
            choosePic();
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        finish();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        List<String> FootNoteBG=new ArrayList<>();
        // A single pick is read through getImage(); otherwise every entry of getImages() is
        // collected, e.g. with ChoosePic 3 each picked path is listed.
        if (ChoosePic==MIN_CHOOSE){
            FootNoteBG.add(result.getImage().getCompressPath());
        }else {
            for (TImage image:result.getImages()){
                FootNoteBG.add(image.getCompressPath());
            }
        }
        // Hands the compressed paths on before the activity closes.
        ChoosePicUtil.Builder.callResult(FootNoteBG);
        finish();
    }
}
