/*
 * Robolectric tests for FightAvatarsView, where an avatar is built by picking one material per
 * facial-feature category. Each category shows three cells: child 0 clears the category's pick,
 * and child 1 is a material. The go-ahead and back buttons step through the categories, and saving
 * uploads pictures into StubServer's file store and records a head. The first test compares pixels
 * of the uploaded pictures with material images fetched from the material library, using cell to
 * sample a 16 x 16 grid. The other tests check the toasts at both ends of the category list, the
 * login needed to save, and a removed hair.
 */
package com.evrefen.android.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.evrefen.android.SessionTest;
import com.facebook.drawee.view.SimpleDraweeView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StubServer;

public class FightAvatarsViewTest extends SessionTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedFeaturesAreRenderedUploadedAndSavedToMyAvatars() throws Exception {
        // Saving needs a logged-in user, and the head is later checked to belong to user 1.
        logIn("13800000001");
        FightAvatarsView maker = launch(new Intent(app(), FightAvatarsView.class).putExtra("headImageId", 1));
        RecyclerView parts = (RecyclerView) maker.findViewById(R.id.fightavatars_facial_features_recyclerview);
        // Three children means the first category's cells are bound; tapping child 1 picks its
        // material.
        waitFor(() -> parts.getChildCount() == 3);
        parts.getChildAt(1).findViewById(R.id.facialfeatures_layout).performClick();
        // The label changes at once, but the new category's adapter is loaded later, hence the
        // wait that follows.
        maker.findViewById(R.id.fightavatars_facial_features_goahead_button).performClick();
        assertEquals("头发", ((TextView) maker.findViewById(R.id.fightavatars_facial_features_text)).getText().toString());
        // A null adapter means the next category is still loading, and three children means its
        // cells are bound.
        waitFor(() -> parts.getAdapter() != null && parts.getChildCount() == 3);
        parts.getChildAt(1).findViewById(R.id.facialfeatures_layout).performClick();
        // Each layer loads its image separately, so every one is awaited before the layout is
        // drawn.
        for (int layer : new int[]{R.id.fightavatars_meng_face, R.id.fightavatars_before_the_hair, R.id.fightavatars_after_the_hair}) {
            waitFor(() -> ((SimpleDraweeView) maker.findViewById(layer)).getHierarchy().hasImage());
        }
        View layers = maker.findViewById(R.id.fightavatars_facial_features_layout);
        // Draws the feature layout once into an offscreen ARGB bitmap; native graphics mode makes
        // this a real render.
        layers.draw(new Canvas(Bitmap.createBitmap(layers.getWidth(), layers.getHeight(), Bitmap.Config.ARGB_8888)));
        settle(500); // a frame drawn as the screen would: the layers' fade-in runs its course

        // Saving is asynchronous, so the test polls until a head record appears on the server.
        maker.findViewById(R.id.fightavatars_save_avatar_imageview).performClick();
        waitFor(() -> !StubServer.state().heads.isEmpty());
        waitFor(() -> { // the question comes after the dialog shown while saving, which has no message
            TextView question = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return question != null && maker.getString(R.string.jumptoexpression).equals(question.getText().toString());
        });
        // The first saved head belongs to user 1 and records the back-hair material path of the
        // hair picked.
        State.Head head = StubServer.state().heads.get(0);
        assertEquals(1, head.userId);
        assertEquals("organs/hair1_back.png", head.backHair);
        // each picked layer drawn in its place (16 x 16 material cells): front hair at the top, the face in the middle,
        // the back hair beside the face only in the full picture
        BufferedImage full = ImageIO.read(new ByteArrayInputStream(StubServer.state().files.get("pinresult/" + head.urlLocation)));
        BufferedImage withoutBack = ImageIO.read(new ByteArrayInputStream(StubServer.state().files.get("pinresult/" + head.frontHair)));
        for (BufferedImage picture : new BufferedImage[]{full, withoutBack}) {
            // Cell (8, 1) lies near the top centre, where the front hair sits, and cell (8, 8)
            // lies at the centre, where the face sits.
            assertEquals(cell(material("organs/hair1_front.png"), 8, 1), cell(picture, 8, 1));
            assertEquals(cell(material("organs/face1.png"), 8, 8), cell(picture, 8, 8));
        }
        // The left-middle cell (0, 8) holds back hair only in the full picture.
        assertEquals(cell(material("organs/hair1_back.png"), 0, 8), cell(full, 0, 8));
        // Shifting the ARGB value right by 24 leaves only the alpha byte, so 0 means a fully
        // transparent pixel there.
        assertEquals(0, cell(withoutBack, 0, 8) >>> 24);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the question dialog finishes the maker with result code 2, which
        // AvatarViewTest shows the main screen turns into a switch to the expression tab.
        waitFor(maker::isFinishing);
        assertEquals(2, shadowOf(maker).getResultCode());
    }

    /** The colour in the middle of cell (x, y) of a 16 x 16 grid over the picture. */
    static int cell(BufferedImage picture, int x, int y) {
        // The centre of cell x is at (2x + 1) / 32 of the width, and multiplying before dividing
        // keeps integer precision. For a width of 320 and x = 8, that gives 17 * 320 / 32 = 170.
        return picture.getRGB((2 * x + 1) * picture.getWidth() / 32, (2 * y + 1) * picture.getHeight() / 32);
    }

    static BufferedImage material(String path) throws Exception {
        // Reads the material image over HTTP from the material library base URL; ImageIO.read
        // returns null if no reader accepts the data.
        return ImageIO.read(new URL(YoApplication.materialLibraryUrl + path));
    }

    @Test
    public void theCategoriesOfTheStyleEndOnBothSidesAndSavingNeedsALogin() throws Exception {
        // A guest this time, on style 2, so the save at the end must ask for a login.
        guest();
        FightAvatarsView maker = launch(new Intent(app(), FightAvatarsView.class).putExtra("headImageId", 2));
        RecyclerView parts = (RecyclerView) maker.findViewById(R.id.fightavatars_facial_features_recyclerview);
        waitFor(() -> parts.getChildCount() == 3);
        // Back on the first category cannot go further and only toasts.
        maker.findViewById(R.id.fightavatars_facial_features_back_button).performClick();
        assertEquals("不能再往后了", ShadowToast.getTextOfLatestToast());
        // Idles so the next toast is a new one and not the previous one.
        idle();
        // Tapping the clear cell with no face picked only toasts.
        parts.getChildAt(0).findViewById(R.id.facialfeatures_image).performClick();
        assertEquals("你尚未选择脸型", ShadowToast.getTextOfLatestToast());
        // The six remaining category labels in order, each followed by a wait for the category's
        // adapter.
        for (String tag : new String[]{"头发", "眉毛", "眼睛", "鼻子", "嘴巴", "胡子"}) {
            maker.findViewById(R.id.fightavatars_facial_features_goahead_button).performClick();
            assertEquals(tag, ((TextView) maker.findViewById(R.id.fightavatars_facial_features_text)).getText().toString());
            waitFor(() -> parts.getAdapter() != null);
        }
        // Past the last category, go-ahead only toasts that there is no more.
        maker.findViewById(R.id.fightavatars_facial_features_goahead_button).performClick();
        assertEquals("没有更多啦", ShadowToast.getTextOfLatestToast());

        idle();
        // As a guest, saving opens LoginView before anything is uploaded.
        maker.findViewById(R.id.fightavatars_save_avatar_imageview).performClick();
        assertEquals(LoginView.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(StubServer.state().files.isEmpty());
    }

    @Test
    public void aHairPickedAndRemovedAgainIsSavedWithoutItsBackHair() throws Exception {
        logIn("13800000001");
        FightAvatarsView maker = launch(new Intent(app(), FightAvatarsView.class).putExtra("headImageId", 1));
        RecyclerView parts = (RecyclerView) maker.findViewById(R.id.fightavatars_facial_features_recyclerview);
        waitFor(() -> parts.getChildCount() == 3);
        // Moves to the hair category without picking a face.
        maker.findViewById(R.id.fightavatars_facial_features_goahead_button).performClick();
        waitFor(() -> parts.getAdapter() != null && parts.getChildCount() == 3);
        // Picks the hair at child 1, then removes it with the clear cell at child 0.
        parts.getChildAt(1).findViewById(R.id.facialfeatures_layout).performClick();
        parts.getChildAt(0).findViewById(R.id.facialfeatures_image).performClick();
        idle();
        maker.findViewById(R.id.fightavatars_save_avatar_imageview).performClick();
        waitFor(() -> !StubServer.state().heads.isEmpty());
        // The removed hair leaves the saved head with an empty back-hair path.
        assertEquals("", StubServer.state().heads.get(0).backHair);
    }
}
