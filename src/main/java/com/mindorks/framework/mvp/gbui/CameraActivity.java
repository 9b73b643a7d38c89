/*
 * The camera is held only while the screen is resumed: onResume opens it and onPause stops and
 * releases it. The preview starts once both the camera and the SurfaceView's holder exist,
 * whichever of onResume and surfaceCreated comes last. A photo can come from the on-screen button
 * or from a local broadcast sent through takePhoto. Either way takePicture asks for JPEG data, and
 * onPictureTaken writes it under DCIM, announces it to the media scanner and restarts the preview.
 */
package com.mindorks.framework.mvp.gbui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.gongban.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The remote camera. The band's shutter key opens this screen (AppService starts it); while it is
 * in front, each further press takes a photo, saved as a JPEG in the camera folder.
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Shared by the sender in takePhoto and the filter registered in onResume. Both must use this
     * same value, or the broadcast is never delivered.
     */
    public static final String ACTION_TAKE_PHOTO = "camera_take_photo";

    /** True while the screen is in front, so that a shutter press takes a photo instead of opening it. */
    public static boolean isRunning;

    /**
     * Non-null only between onResume and onPause; startPreview and takePicture skip their work
     * while it is null.
     */
    private Camera camera;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed, so it is non-null only while the
     * preview surface exists.
     */
    private SurfaceHolder holder;

    /**
     * Registered in onResume and unregistered in onPause, so a broadcast that arrives while the
     * screen is paused reaches no one and takes no photo.
     */
    private final BroadcastReceiver takePhotoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            takePicture();
        }
    };

    /** Asks the running camera screen to take a photo. */
    public static void takePhoto(Context context) {
        // Goes through LocalBroadcastManager, so it reaches only receivers in this app's process.
        // It has an effect only while this screen is resumed, which isRunning lets a caller check
        // first.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_TAKE_PHOTO));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ((SurfaceView) findViewById(R.id.camera_preview)).getHolder().addCallback(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_take_photo).setOnClickListener(v -> takePicture());
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        // On first launch the surface may not exist yet. In that case startPreview returns early
        // and surfaceCreated starts the preview later.
        camera = Camera.open();
        startPreview();
        // Registered after the camera is opened, so a broadcast handled here finds a camera to
        // use.
        LocalBroadcastManager.getInstance(this).registerReceiver(takePhotoReceiver, new IntentFilter(ACTION_TAKE_PHOTO));
    }

    @Override
    protected void onPause() {
        // Cleared first, so a shutter press that comes while the screen is going away is no longer
        // treated as a photo request.
        isRunning = false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(takePhotoReceiver);
        if (camera != null) {
            camera.stopPreview();
            // Releasing in onPause frees the camera for other apps. Setting it to null afterwards
            // makes later callbacks skip the released object.
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
    }

    private void startPreview() {
        // Both are needed, and each of onResume and surfaceCreated supplies one. Whichever runs
        // second gets past this check.
        if (camera == null || holder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Logger.e("CameraActivity preview " + e.getMessage());
        }
    }

    private void takePicture() {
        if (camera != null) {
            // Shutter and raw callbacks are null, so only the JPEG callback runs. The preview
            // stops after the shot until onPictureTaken restarts it.
            camera.takePicture(null, null, (data, c) -> onPictureTaken(data, c));
        }
    }

    /** Saves the JPEG, lets the gallery know of it and goes back to the preview. */
    private void onPictureTaken(byte[] data, Camera c) {
        // Photos go to DCIM/Camera. mkdirs creates the folder if missing; its result is not
        // checked, so a failure shows up when the file is opened.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        // The name is IMG_ followed by the current time in milliseconds and .jpg.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            // Sent only after the write succeeded, so the gallery is told about complete files
            // only.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(this, getString(R.string.photo_saved, file.getAbsolutePath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Logger.e("CameraActivity save " + e.getMessage());
        }
        // Runs whether or not the save succeeded, so the preview resumes after every shot.
        c.startPreview();
    }
}
