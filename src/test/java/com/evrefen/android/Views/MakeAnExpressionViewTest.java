package com.evrefen.android.Views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.evrefen.android.SessionTest;
import com.evrefen.android.StickerViews.StickerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class MakeAnExpressionViewTest extends SessionTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myAvatarOnTheFramesIsEncodedAsAGifUploadedAndSavedToMyExpressions() throws Exception {
        logIn("13800000001");
        savedAvatar(1, "head1");
        MakeAnExpressionView make = launch(new Intent(app(), MakeAnExpressionView.class).putExtra("phizId", "4").putExtra("sceneSequences", "ABC"));
        StickerView stickers = make.getMakeexpressionStickerview();
        RecyclerView avatars = (RecyclerView) make.findViewById(R.id.makeexpression_avatar_list);
        waitFor(() -> avatars.getChildCount() == 1 && stickers.getBodyStickerView() != null);
        avatars.getChildAt(0).findViewById(R.id.useravatar_simpledraweeview).performClick();
        waitFor(() -> stickers.getFaceStickerList().size() == 1);

        make.findViewById(R.id.makeexpression_syntheticexpression_button).performClick();
        Intent success = nextStarted();
        assertEquals(MakeAnExpressionSuccessView.class.getName(), success.getComponent().getClassName());
        File file = new File(success.getStringExtra("gifFilePath"));
        byte[] gif = Files.readAllBytes(file.toPath());
        assertArrayEquals("GIF89a".getBytes("US-ASCII"), Arrays.copyOf(gif, 6));
        // the second frame (the first is the main one shown while editing): its body, my avatar in the middle
        BufferedImage frame = ImageIO.read(file);
        assertEquals(300, frame.getWidth());
        int body = ImageIO.read(new URL(YoApplication.gifMaterialLibraryUrl + "phiz/4_2.png")).getRGB(0, 0);
        assertTrue(close(body, frame.getRGB(20, 20)));
        assertTrue(close(0xffffffff, frame.getRGB(150, 150)));

        assertArrayEquals(gif, StubServer.state().files.get("pinresult/" + success.getStringExtra("gifPath")));
        waitFor(() -> "表情上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(success.getStringExtra("gifPath"), StubServer.state().phizzes.get(0).url);
        assertEquals(1, StubServer.state().phizzes.get(0).userId);
    }

    private static boolean close(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) > 12) return false;
        }
        return true;
    }
}
