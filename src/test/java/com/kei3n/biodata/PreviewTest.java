/*
 * Exercises PreviewActivity on a real JPEG. Before each test, open writes Biodata_1.jpg through
 * saveImage and starts the preview with that path in EXTRA_PATH; click taps a row and returns the
 * next started intent. The tests cover the home and create links, ZoomageView's scale limits and
 * drag bounds, sharing through a content URI, deletion after confirmation, and the review dialog
 * hiding the content. MyCreationTest also uses saveImage to fill the creations folder.
 */
package com.kei3n.biodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.kei3n.biodata.activity.AddBioDataActivity;
import com.kei3n.biodata.activity.MainActivity;
import com.kei3n.biodata.activity.MyCreationActivity;
import com.kei3n.biodata.activity.PreviewActivity;
import com.kei3n.biodata.view.ZoomageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {
    private File image;
    private PreviewActivity preview;

    // Writes a JPEG into the creations folder, as Save does.
    static File saveImage(android.content.Context context, String name) throws Exception {
        // getCreationFolder decides where images go, so the preview and the grid read the same
        // folder this writes into.
        File folder = MyCreationActivity.getCreationFolder(context);
        File file = new File(folder, name);
        // 200 by 300 pixels; the width is checked later against the shown drawable's intrinsic
        // width.
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; try-with-resources closes the stream before the file is read
            // back.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Before
    public void open() throws Exception {
        // @Before runs this before each test, so every test starts with a fresh preview of one
        // saved image.
        image = saveImage(RuntimeEnvironment.getApplication(), "Biodata_1.jpg");
        Intent intent = new Intent().putExtra(PreviewActivity.EXTRA_PATH, image.getAbsolutePath());
        preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        FormTest.idle();
    }

    private Intent click(View row) {
        row.performClick();
        FormTest.idle();
        return shadowOf(preview).getNextStartedActivity();
    }

    @Test
    public void showsTheImageAndLeadsHomeOrToCreate() {
        assertNotNull(preview.binding.zoomImage.getDrawable());
        assertEquals(200, preview.binding.zoomImage.getDrawable().getIntrinsicWidth());
        Intent home = click(preview.binding.llHome);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is tested as a single bit, since the intent may carry other
        // flags as well.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(AddBioDataActivity.class.getName(), click(preview.binding.llCreate).getComponent().getClassName());
    }

    @Test
    public void pinchZoomStaysWithinOneToFiveTimesAndDragsStayOverTheImage() {
        ZoomageView zoom = preview.binding.zoomImage;
        // Copied, because the final check compares the matrix after zooming back out with this
        // fitted one.
        Matrix fitted = new Matrix(zoom.getImageMatrix());
        // Asking for ten times is clamped to the 5x maximum.
        zoom.zoomBy(10f, 0f, 0f);
        assertEquals(5f, zoom.getCurrentScale(), 0.001f);

        long now = SystemClock.uptimeMillis();
        zoom.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        // A single move 4990 px right of the down point, far beyond how much the zoomed image
        // overhangs the view.
        zoom.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 5000f, 10f, 0));
        float[] values = new float[9];
        zoom.getImageMatrix().getValues(values);
        // Dragged far right, the image's left edge stops at the view's left edge.
        assertEquals(0f, values[Matrix.MTRANS_X], 0.5f);

        // 0.01 from 5x would give 0.05, so the scale is clamped to the 1x minimum, and the matrix
        // must return exactly to the fitted one.
        zoom.zoomBy(0.01f, 0f, 0f);
        assertEquals(1f, zoom.getCurrentScale(), 0.001f);
        assertEquals(fitted, zoom.getImageMatrix());
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() {
        Intent chooser = click(preview.binding.llShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(preview.getString(R.string.share_via), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent in EXTRA_INTENT; its stream is a content URI
        // built from the provider authority and a creations path, not the raw file path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.kei3n.biodata.provider/creations/Biodata_1.jpg", stream.toString());
    }

    @Test
    public void deleteAsksFirstThenDeletesAndCloses() {
        // button2 is the dialog's negative button, so the file and the activity remain; button1,
        // the positive one, deletes the file and finishes the activity.
        preview.binding.llDelete.performClick();
        FormTest.press(ShadowDialog.getLatestDialog(), android.R.id.button2);
        assertTrue(image.exists());
        assertFalse(preview.isFinishing());

        preview.binding.llDelete.performClick();
        FormTest.press(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertFalse(image.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void reviewHidesTheContentUntilTheReviewDialogAnswers() {
        // Starting the review opens PlayCoreDialogWrapperActivity and sets rootView to GONE; once
        // that activity is built and finishes, rootView must be VISIBLE again.
        Intent dialog = click(preview.binding.llRate);
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(View.GONE, preview.binding.rootView.getVisibility());

        PlayCoreDialogWrapperActivity review = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).setup().get();
        FormTest.idle();
        assertTrue(review.isFinishing());
        assertEquals(View.VISIBLE, preview.binding.rootView.getVisibility());
    }
}
