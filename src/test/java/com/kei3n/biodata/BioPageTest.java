/*
 * Robolectric tests of the finished biodata page. BioDataActivity opens with a sample BioData
 * under the bioDataInfo extra. The tests then read values back out of its seven sections, switch
 * the font from the list at the top, and tap the footer to save. Native graphics mode gives real
 * text measurement and real image files, which the font widths and the saved JPEG depend on.
 */
package com.kei3n.biodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.biodata.core.model.FamilyMember;
import app.biodata.core.model.PropertyItem;
import app.model.BioData;

import com.kei3n.biodata.activity.BioDataActivity;
import com.kei3n.biodata.activity.MyCreationActivity;
import com.kei3n.biodata.activity.PreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BioPageTest {
    private BioDataActivity page;

    /**
     * A fully filled form, with a family member and a property included; educationPosition 4 and
     * workPosition 2 are list positions that must render as Graduate and Private job.
     */
    static BioData sample() {
        BioData data = new BioData();
        data.name = "Asha Patel";
        data.birthDate = "07-03-1990";
        data.birthPlace = "Surat";
        data.height = "5'4\"";
        data.weight = "55 kg";
        data.contactNo = "9876543210";
        data.photoUri = "";
        data.fatherName = "Mahesh";
        data.fatherOccupation = "Teacher";
        data.motherName = "Sita";
        data.motherOccupation = "Homemaker";
        data.maternal = "Shah";
        data.maternalCity = "Vadodara";
        FamilyMember brother = new FamilyMember();
        brother.name = "Ravi";
        brother.relation = "Brother";
        brother.status = "Single";
        data.familyMembers.add(brother);
        PropertyItem home = new PropertyItem();
        home.propertyType = "Residential";
        home.address = "12 Ring Road";
        data.properties.add(home);
        data.educationPosition = 4;
        data.workPosition = 2;
        data.workDetails = "Engineer";
        data.additionalInfo = "Vegetarian";
        return data;
    }

    @Before
    public void open() {
        // bioDataInfo is the same extra key the form's last step uses when it opens this page.
        Intent intent = new Intent().putExtra("bioDataInfo", sample());
        page = Robolectric.buildActivity(BioDataActivity.class, intent).setup().get();
        // Runs posted main-thread work so that list rows exist before any test looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Rows hold a label in tvFirst and the value in tvThird; row is the child index inside the
     * section.
     */
    private static TextView cell(ViewGroup section, int row, int id) {
        return section.getChildAt(row).findViewById(id);
    }

    /**
     * In the list sections the second child is a RecyclerView, and only the first text of its
     * first item is read.
     */
    private static TextView listRow(ViewGroup section) {
        RecyclerView list = (RecyclerView) section.getChildAt(1);
        return (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void pageShowsEveryValueOfTheForm() {
        assertEquals("Asha Patel", ((TextView) page.findViewById(R.id.tvName)).getText().toString());
        assertEquals(page.getString(R.string.birth_place), cell(page.binding.llSectionOne, 2, R.id.tvFirst).getText().toString());
        assertEquals("Surat", cell(page.binding.llSectionOne, 2, R.id.tvThird).getText().toString());
        assertEquals("Graduate", cell(page.binding.llSectionTwo, 0, R.id.tvThird).getText().toString());
        assertEquals("Private job", cell(page.binding.llSectionTwo, 1, R.id.tvThird).getText().toString());
        assertEquals("Homemaker", cell(page.binding.llSectionThree, 3, R.id.tvThird).getText().toString());
        // A family row reads the name, then relation and status each in brackets; a property row
        // reads type, then address, in the same way.
        assertEquals("Ravi [ Brother ] [ Single ]", listRow(page.binding.llSectionFour).getText().toString());
        assertEquals("Vadodara", cell(page.binding.llSectionFive, 1, R.id.tvThird).getText().toString());
        assertEquals("Residential [ 12 Ring Road ]", listRow(page.binding.llSectionSix).getText().toString());
        assertEquals("Vegetarian", cell(page.binding.llSectionSeven, 1, R.id.tvThird).getText().toString());
    }

    @Test
    public void choosingAFontRestylesEveryRow() {
        RecyclerView fonts = page.binding.recyclerView;
        assertEquals(3, fonts.getAdapter().getItemCount());
        // Widths are measured with the starting font, because narrow letters like i widen sharply
        // in a monospace font, which the 1.3 factor below relies on.
        float sans = cell(page.binding.llSectionOne, 0, R.id.tvThird).getPaint().measureText("iiii");
        float sansList = listRow(page.binding.llSectionFour).getPaint().measureText("iiii");

        // The files are listed by name: DejaVuSans, DejaVuSansMono, DejaVuSerif.
        fonts.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // mode records the list position of the chosen font.
        assertEquals(1, page.mode);
        assertTrue(cell(page.binding.llSectionOne, 0, R.id.tvThird).getPaint().measureText("iiii") > sans * 1.3f);
        assertTrue(listRow(page.binding.llSectionFour).getPaint().measureText("iiii") > sansList * 1.3f);
        // List rows in both sections change too, each compared with the section-four width taken
        // before the click.
        assertTrue(listRow(page.binding.llSectionSix).getPaint().measureText("iiii") > sansList * 1.3f);
    }

    @Test
    public void saveWritesTheImageAndOpensItsPreview() {
        page.binding.flFooter.performClick();
        Intent preview = shadowOf(page).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        File saved = new File(preview.getStringExtra(PreviewActivity.EXTRA_PATH));
        assertEquals(MyCreationActivity.getCreationFolder(page), saved.getParentFile());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the header is read, which gives type and size without decoding the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        assertEquals("image/jpeg", size.outMimeType);
        // The saved image is as tall as the view holding the header, so the image height follows
        // that container's height.
        assertEquals(((android.view.View) page.binding.flHeader.getParent()).getHeight(), size.outHeight);
    }
}
