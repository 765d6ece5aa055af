package app.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import app.data.Entry;
import app.data.UserProfile;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The report of a quarter with two pages of Trainer rows, read from the canvases the host records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = QuarterlyReportPdfTest.HostPdfWriter.class)
public class QuarterlyReportPdfTest {
    /** Stands in for the native PDF writer, which the host lacks: each page is a recording canvas. */
    @Implements(PdfDocument.class)
    public static class HostPdfWriter {
        public static final List<Canvas> pages = new ArrayList<>();

        @RealObject
        PdfDocument real;

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            Canvas canvas = new Canvas();
            pages.add(canvas);
            PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                    ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
            ReflectionHelpers.setField(real, "mCurrentPage", page);
            return page;
        }

        @Implementation
        protected long nativeCreateDocument() { return 1; }

        @Implementation
        protected void nativeFinishPage(long document) {}

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws java.io.IOException { out.write("%PDF".getBytes()); }

        @Implementation
        protected void nativeClose(long document) {}
    }

    @Test
    public void reportIsWrittenDrawnAndSent() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        UserProfile profile = new UserProfile(1, "Erika Muster", "Bahnweg", "3", "12345", "Ort", "DE001", "Bank", null,
                20.0, 15.0, 10.0, 0.3, "Übungsleiter", 0L);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            entries.add(new Entry(i + 1, "Trainer", 1712000000000L, "", "", "", false, false, 1.5, 0.0, "Halle " + i, 2, 2024));
        }
        entries.add(new Entry(99, "Wettkampf", 1712000000000L, "09:00", "12:30", "Bezirksmeisterschaft", true, false, 0.0, 40.0, "", 2, 2024));

        File file = ReportPdfHelper.shareQuarterlyReport(context, profile, entries, 2, 2024);

        assertTrue(file.exists() && file.length() > 0);
        Intent chooser = shadowOf(context).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.swim.abrechnung.fileprovider", uri.getAuthority());

        StringBuilder text = new StringBuilder();
        assertTrue(HostPdfWriter.pages.size() >= 2);
        for (Canvas page : HostPdfWriter.pages) {
            ShadowLegacyCanvas canvas = (ShadowLegacyCanvas) shadowOf(page);
            for (int i = 0; i < canvas.getTextHistoryCount(); i++) text.append(canvas.getDrawnTextEvent(i).text).append('\n');
        }
        String drawn = text.toString();
        assertTrue(drawn.contains("Quartalsbericht Q2 2024\nName: Erika Muster\n"));
        for (int i = 0; i < 60; i++) assertTrue(drawn.contains("\nHalle " + i + "\n1,50\n"));
        assertTrue(drawn.contains("Trainer (Fortsetzung) – Erika Muster"));
        assertTrue(drawn.contains("09:00–12:30\nBezirksmeisterschaft\n3,50 / 40,00\n"));
        assertTrue(drawn.contains("Trainer: 90,00 Std. x 10,00 € = 900,00 €"));
        assertTrue(drawn.contains("Kampfrichter: 3,50 Std. x 20,00 € = 70,00 €"));
        assertTrue(drawn.contains("Gesamt: 982,00 €"));
    }
}
