/*
 * Opens the GIF result screen in the state the older expression editor leaves behind. The GIF is
 * on the stub server under pinresult/Android-9, nothing is written at path yet, and
 * ExpressionEditPresenter.mainBitmaps is set. The tests then use the share sheet to share to
 * WeChat, save the GIF locally, save the main frame as a JPEG, and convert the GIF to an MP4.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;

import com.evrefen.android.Presenter.ExpressionEditPresenter;
import com.evrefen.android.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class TranslationShowGifResultActivityTest extends OldAppTest {

    private byte[] gif;
    private String path;

    /** The result screen as the older expression editor's compose leaves it: the GIF uploaded (its local file removed), the main frame in memory. */
    private TranslationShowGifResultActivity open() throws Exception {
        logIn();
        gif = picture(0xd02020, "gif");
        // The local path used by the save; nothing is written there until 本地 is chosen.
        path = new File(Environment.getExternalStorageDirectory(), "Evrefen-gifs/9.gif").getAbsolutePath();
        StubServer.state().files.put("pinresult/Android-9", gif);
        // The static main frame, 300×300, as the editor leaves it in memory; it is set before
        // launch.
        ExpressionEditPresenter.mainBitmaps = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        routeImageHosts();
        // timeList carries two frame durations of 150 each; path and absolutePath name the same
        // local file.
        TranslationShowGifResultActivity result = launch(new Intent(app(), TranslationShowGifResultActivity.class)
                .putExtra("gif", "http://cdn-a.example/Android-9").putExtra("path", path)
                .putExtra("timeList", new ArrayList<>(Arrays.asList(150, 150))).putExtra("absolutePath", path));
        // The screen is ready once the GIF has been fetched and set on the image view.
        waitFor(() -> ((ImageView) result.findViewById(R.id.translationshowgifresult_gif_imageview)).getDrawable() != null);
        return result;
    }

    @Test
    public void theComposedGifIsShownSharedAndSavedAsImageOrLocally() throws Exception {
        TranslationShowGifResultActivity result = open();

        result.findViewById(R.id.translationshowgifresult_share_button).performClick();
        shareTo("微信");
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("imageUrl=http://cdn-a.example/Android-9"));
        result.findViewById(R.id.translationshowgifresult_share_button).performClick();
        shareTo("本地");
        // The local save writes the uploaded bytes to path and shows a toast with that path.
        waitFor(() -> ("成功保存到本地地址:" + path).equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(gif, Files.readAllBytes(new File(path).toPath()));
        result.findViewById(R.id.translationshowgifresult_share_button).performClick();
        shareTo("图片");
        // The image save names its file in the toast; the name is cut out of it and must end in
        // _Main.jpg and be non-empty.
        String saved = ShadowToast.getTextOfLatestToast().replace("成功保存到本地地址:", "");
        assertTrue(saved.endsWith("_Main.jpg") && new File(saved).length() > 0);
    }

    @Test
    public void theComposedGifIsKeptThroughFfmpegAsAnH264Video() throws Exception {
        open().findViewById(R.id.translationshowgifresult_share_button).performClick();
        shareTo("视频");
        // The video is saved next to the GIF, with .mp4 in place of .gif.
        String mp4 = path.replace(".gif", ".mp4");
        waitFor(() -> ("成功保存到本地地址:" + mp4).equals(ShadowToast.getTextOfLatestToast()));
        waitForH264Mp4(mp4);
    }
}
