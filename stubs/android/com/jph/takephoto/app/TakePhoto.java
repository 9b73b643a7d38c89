// Stands for TakePhoto's com.jph.takephoto.app.TakePhoto (not served): picks from the gallery or captures with the
// camera through the system's intents, optionally crops with the system's crop activity, compresses the result and
// reports it to its TakePhotoActivity. The camera gets its output file, the crop app the photo it took, through the
// app's FileProvider.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhoto {

    static final int PICK_MULTIPLE = 1001;
    static final int PICK_FOR_CROP = 1002;
    static final int CAPTURE = 1003;
    static final int CAPTURE_FOR_CROP = 1004;
    static final int CROP = 1005;

    private final TakePhotoActivity activity;
    private Uri outUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    TakePhoto(TakePhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * showCompressDialog is ignored in this stub, so no progress dialog shows while compressing,
     * unlike the library.
     */
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    /**
     * The system picker enforces no limit, so any number of images can come back and limit only
     * turns multiple choice on above one; the library's own album screen caps the pick at limit.
     */
    public void onPickMultiple(int limit) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, PICK_MULTIPLE);
    }

    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        outUri = outPutUri;
        cropOptions = options;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_FOR_CROP);
    }

    public void onPickFromCapture(Uri outPutUri) {
        outUri = outPutUri;
        activity.startActivityForResult(captureIntent(outPutUri), CAPTURE);
    }

    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        outUri = outPutUri;
        cropOptions = options;
        activity.startActivityForResult(captureIntent(outPutUri), CAPTURE_FOR_CROP);
    }

    private Intent captureIntent(Uri outPutUri) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, shared(outPutUri))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /** The file as a content URI of the app's FileProvider: a file URI may not leave the app. */
    private Uri shared(Uri fileUri) {
        try {
            String authority = activity.getPackageManager().getProviderInfo(new ComponentName(activity, FileProvider.class), 0).authority;
            return FileProvider.getUriForFile(activity, authority, new File(fileUri.getPath()));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("the app declares no FileProvider", e);
        }
    }

    /**
     * Always the system crop activity; the library can instead crop on its own screen, which this
     * stub never does.
     */
    private void crop(Uri source) {
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getAspectX())
                .putExtra("aspectY", cropOptions.getAspectY())
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, outUri)
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
            intent.putExtra("outputX", cropOptions.getOutputX()).putExtra("outputY", cropOptions.getOutputY());
        }
        activity.startActivityForResult(intent, CROP);
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            activity.takeCancel();
            return;
        }
        try {
            switch (requestCode) {
                case PICK_FOR_CROP:
                    crop(data.getData());
                    break;
                case CAPTURE_FOR_CROP:
                    crop(shared(outUri));
                    break;
                case CAPTURE:
                case CROP:
                    deliver(new File(outUri.getPath()));
                    break;
                case PICK_MULTIPLE:
                    ArrayList<Uri> uris = new ArrayList<>();
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount(); i++) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    } else {
                        uris.add(data.getData());
                    }
                    File[] files = new File[uris.size()];
                    for (int i = 0; i < files.length; i++) {
                        files[i] = copyToCache(uris.get(i), i);
                    }
                    deliver(files);
                    break;
                default:
                    break;
            }
        } catch (IOException | RuntimeException e) {
            activity.takeFail(new TResult(new ArrayList<>()), e.toString());
        }
    }

    private File copyToCache(Uri uri, int index) throws IOException {
        File file = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private void deliver(File... files) throws IOException {
        ArrayList<TImage> images = new ArrayList<>();
        for (File file : files) {
            TImage image = new TImage(file.getPath());
            if (compressConfig != null) {
                image.setCompressPath(compress(file).getPath());
            }
            images.add(image);
        }
        activity.takeSuccess(new TResult(images));
    }

    /** Scales the longest side down to maxPixel, then lowers the JPEG quality until the file fits maxSize. */
    private File compress(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int longest = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= compressConfig.getMaxPixel()) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        float scale = Math.min(1f, compressConfig.getMaxPixel() / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 5;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 5);
        File out = new File(activity.getCacheDir(), "compress_" + file.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        }
        return out;
    }
}
