/*
 * Robolectric test that runs shareQuarterlyReport on a profile and 61 entries. It then checks the
 * written file, the share chooser the call starts, and the text PDFBox extracts from the pages.
 */
package app.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import app.data.Entry;
import app.data.UserProfile;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The report of a quarter with two pages of Trainer rows, read back from the written PDF file. */
@RunWith(RobolectricTestRunner.class)
public class QuarterlyReportPdfTest {
    @Test
    public void reportIsWrittenDrawnAndSent() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        // The rates used by the totals below are 20 per hour for judging, 10 per hour for Trainer
        // rows and 0.3 per kilometre.
        UserProfile profile = new UserProfile(1, "Erika Muster", "Bahnweg", "3", "12345", "Ort", "DE001", "Bank", null,
                20.0, 15.0, 10.0, 0.3, "Übungsleiter", 0L);
        List<Entry> entries = new ArrayList<>();
        // Sixty Trainer rows of 1.5 h fill more than one page and sum to 90 h, which gives 900 at
        // rate 10.
        for (int i = 0; i < 60; i++) {
            entries.add(new Entry(i + 1, "Trainer", 1712000000000L, "", "", "", false, false, 1.5, 0.0, "Halle " + i, 2, 2024));
        }
        // A judged competition from 09:00 to 12:30, 3.5 h, with 40 km.
        entries.add(new Entry(99, "Wettkampf", 1712000000000L, "09:00", "12:30", "Bezirksmeisterschaft", true, false, 0.0, 40.0, "", 2, 2024));

        File file = ReportPdfHelper.shareQuarterlyReport(context, profile, entries, 2, 2024);

        assertTrue(file.exists() && file.length() > 0);
        Intent chooser = shadowOf(context).getNextStartedActivity();
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri must carry the app's FileProvider authority.
        assertEquals("com.swim.abrechnung.fileprovider", uri.getAuthority());

        String drawn;
        try (PDDocument pdf = Loader.loadPDF(file)) {
            assertEquals(2, pdf.getNumberOfPages());
            PDFTextStripper stripper = new PDFTextStripper();
            // Sorting by position yields lines in reading order, which the contains checks rely
            // on.
            stripper.setSortByPosition(true);
            drawn = stripper.getText(pdf);
        }
        assertTrue(drawn.contains("Quartalsbericht Q2 2024\nName: Erika Muster\n"));
        for (int i = 0; i < 60; i++) assertTrue(drawn.contains(" Halle " + i + " 1,50\n"));
        assertTrue(drawn.contains("Trainer (Fortsetzung) – Erika Muster"));
        assertTrue(drawn.contains(" 09:00–12:30 Bezirksmeisterschaft 3,50 / 40,00\n"));
        assertTrue(drawn.contains("Trainer: 90,00 Std. x 10,00 € = 900,00 €"));
        assertTrue(drawn.contains("Kampfrichter: 3,50 Std. x 20,00 € = 70,00 €"));
        // 900 + 70 + 12, where the 12 comes from 40 km at 0.3.
        assertTrue(drawn.contains("Gesamt: 982,00 €"));
    }
}
