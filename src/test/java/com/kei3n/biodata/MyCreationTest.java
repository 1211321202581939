/*
 * Checks the grid of saved creations in MyCreationActivity. Images are written first with chosen
 * modification times through saved, and the activity is built afterwards so it finds them on
 * creation. tap clicks one grid cell and returns the path that PreviewActivity was opened with.
 * Together the tests cover ordering, thumbnail loading, the refresh after a deletion, the tap
 * counter and an empty folder, with native graphics so the JPEGs are really encoded and decoded.
 */
package com.kei3n.biodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.kei3n.biodata.activity.MyCreationActivity;
import com.kei3n.biodata.activity.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {
    private File saved(String name, long modified) throws Exception {
        File file = PreviewTest.saveImage(RuntimeEnvironment.getApplication(), name);
        // The timestamp is set after writing, since writing would stamp the file with the current
        // time; the grid's order is checked against these values.
        file.setLastModified(modified);
        return file;
    }

    private String tap(MyCreationActivity activity, int position) {
        RecyclerView grid = activity.binding.recyclerView;
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only positions
        // visible after setup can be passed here.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), opened.getComponent().getClassName());
        return opened.getStringExtra(PreviewActivity.EXTRA_PATH);
    }

    @Test
    public void listsTheSavedImagesNewestFirstAndFollowsDeletions() throws Exception {
        File oldest = saved("Biodata_1.jpg", 1_000_000L);
        File newest = saved("Biodata_3.jpg", 3_000_000L);
        saved("Biodata_2.jpg", 2_000_000L);
        // A non-image file in the same folder must be left out: three images and this file give a
        // count of 3, not 4.
        new File(oldest.getParentFile(), "notes.txt").createNewFile();

        ActivityController<MyCreationActivity> controller = Robolectric.buildActivity(MyCreationActivity.class).setup();
        MyCreationActivity activity = controller.get();
        FormTest.idle();
        assertEquals(3, activity.binding.recyclerView.getAdapter().getItemCount());
        ImageView thumbnail = activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMyCreation);
        // The thumbnail arrives later, so this polls up to 50 times, 20 ms apart (about one
        // second), before requiring a drawable.
        for (int i = 0; i < 50 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            FormTest.idle();
        }
        assertNotNull(thumbnail.getDrawable());
        // Newest first: the 3,000,000 ms file sits at position 0 and the 1,000,000 ms file at
        // position 2.
        assertEquals(newest.getAbsolutePath(), tap(activity, 0));
        assertEquals(oldest.getAbsolutePath(), tap(activity, 2));

        newest.delete();
        // Pausing and resuming the same activity, without recreating it, must drop the deleted
        // file and leave 2 items.
        controller.pause().resume();
        FormTest.idle();
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void everyThirdTapGoesThroughTheAdPathAndStillOpens() throws Exception {
        // first gets the later time, so it sits at position 0 and second at position 1.
        File first = saved("Biodata_1.jpg", 2_000_000L);
        File second = saved("Biodata_2.jpg", 1_000_000L);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        FormTest.idle();
        // The ad stand-in has no fill, so no interstitial is kept.
        assertNull(activity.ad);

        int[] counts = new int[4];
        String[] opened = new String[4];
        for (int i = 0; i < 4; i++) {
            // Taps alternate positions 0, 1, 0, 1 and record clickCount after each one; the
            // expected 1 2 0 1 shows the count wrapping to 0 on the third tap, and opened[2] and
            // opened[3] prove that tap and the next one still open the right image.
            opened[i] = tap(activity, i % 2);
            counts[i] = activity.clickCount;
        }
        assertEquals("1 2 0 1", counts[0] + " " + counts[1] + " " + counts[2] + " " + counts[3]);
        assertEquals(first.getAbsolutePath(), opened[2]);
        assertEquals(second.getAbsolutePath(), opened[3]);
    }

    @Test
    public void emptyFolderGivesAnEmptyGrid() {
        // No image is saved in this test, so the grid has no items.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(0, activity.binding.recyclerView.getAdapter().getItemCount());
    }
}
