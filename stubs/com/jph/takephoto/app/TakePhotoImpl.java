// Stand-in for TakePhoto's TakePhotoImpl (camera library; the camera is a device). onPickFromCapture hands the
// shot to the device's camera app (ACTION_IMAGE_CAPTURE, EXTRA_OUTPUT = the given file shared through the app's
// FileProvider "<package>.fileprovider", with write permission, as a file Uri may not leave the app) through the
// activity's startActivityForResult; under Robolectric a test answers it (ShadowActivity.receiveResult). The
// answer, passed on by the activity's onActivityResult, becomes a TResult whose image path is the result intent's
// data Uri, or the output file when the camera gives none: takeSuccess when the file is there, takeFail when not,
// takeCancel when the camera was left without a photo. The output file's Uri is kept in the activity's saved state.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_CAPTURE = 1001;
    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) outPutUri = savedInstanceState.getParcelable("outPutUri");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Uri shared = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                new File(outPutUri.getPath()));
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, shared)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = data != null && data.getData() != null ? data.getData() : outPutUri;
        TResult result = new TResult(new TImage(uri.getPath()));
        if (new File(uri.getPath()).isFile()) listener.takeSuccess(result);
        else listener.takeFail(result, "no photo at " + uri.getPath());
    }
}
