/*
 * Opens the system picker for an image on first creation, decodes the chosen picture to a Bitmap
 * and passes it to CodeUtils.analyzeBitmap, then returns the outcome to the caller and closes. The
 * back button or a cancelled pick finishes without setting a result.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 扫一扫: reads an avatar's QR code. The camera is not used: the user picks the picture of the code
 * (e.g. one saved by BigImageView) and the screen returns what it reads as the extras "result_type"
 * (1 read, 2 not read) and "result_string".
 */
public class MyCaptureActivity extends YoActivity {
    /**
     * Request code of the image pick; onActivityResult ignores results for any other code after
     * calling super.
     */
    private static final int PICK_IMAGE = 1;

    @BindView(R.id.commontoolbar_backbutton)
    ImageView commontoolbarBackbutton;
    @BindView(R.id.commontoolbar_title)
    TextView commontoolbarTitle;
    @BindView(R.id.light)
    ImageView light;
    @BindView(R.id.xxxxxxa)
    ImageView xxxxxxa;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycapture);
        ButterKnife.bind(this);
        commontoolbarBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only on first creation: after recreation the earlier pick request is still pending, and
        // a second one would stack another picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        // A cancelled pick or a missing URI finishes without setResult, so the caller receives
        // RESULT_CANCELED and no extras.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        String result = null;
        // try-with-resources closes the stream even if decoding throws; an open or read failure is
        // only printed and leaves result null.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data that is not a decodable image, and that case also
            // ends as a failed read.
            if (bitmap != null) {
                result = CodeUtils.analyzeBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        // Activity result is RESULT_OK whether or not a code was read, so callers must check the
        // type extra; a null result becomes RESULT_FAILED with an empty string.
        bundle.putInt(CodeUtils.RESULT_TYPE, result == null ? CodeUtils.RESULT_FAILED : CodeUtils.RESULT_SUCCESS);
        bundle.putString(CodeUtils.RESULT_STRING, result == null ? "" : result);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
