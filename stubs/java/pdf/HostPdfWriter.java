/*
 * Stand-in for the platform's native PDF writer, which Robolectric lacks. Registered for every Robolectric
 * run (src/test/resources/robolectric.properties). Each page's canvas keeps the texts and lines drawn on it;
 * writeTo writes those pages as a real PDF through Apache PDFBox. Bitmaps (the signature) are left out.
 */
package pdf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfDocument.class)
public class HostPdfWriter {
    private static final PDType1Font REGULAR = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    private static final PDType1Font BOLD = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);

    private final List<PageCanvas> pages = new ArrayList<>();

    @RealObject
    private PdfDocument real;

    /** One drawing call, replayed into the page's PDF content. */
    interface Drawn {
        void writeTo(PDPageContentStream content) throws IOException;
    }

    /** A page's canvas: draws as usual and keeps each text (position, size, bold) and line for the file. */
    static class PageCanvas extends Canvas {
        final List<Drawn> drawn = new ArrayList<>();
        final float width;
        final float height;

        PageCanvas(PdfDocument.PageInfo info) {
            width = info.getPageWidth();
            height = info.getPageHeight();
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            super.drawText(text, x, y, paint);
            float size = paint.getTextSize();
            // Only the text size and fake bold reach the file, set in Helvetica; the paint's
            // typeface, color and alignment are dropped, while Android's PdfDocument keeps what
            // the canvas draws with them.
            PDType1Font font = paint.isFakeBoldText() ? BOLD : REGULAR;
            drawn.add(content -> {
                content.beginText();
                content.setFont(font, size);
                content.newLineAtOffset(x, height - y);
                content.showText(text);
                content.endText();
            });
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            super.drawLine(startX, startY, stopX, stopY, paint);
            float strokeWidth = paint.getStrokeWidth();
            drawn.add(content -> {
                content.setLineWidth(strokeWidth);
                content.moveTo(startX, height - startY);
                content.lineTo(stopX, height - stopY);
                content.stroke();
            });
        }
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        PageCanvas canvas = new PageCanvas(info);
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
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            for (PageCanvas canvas : pages) {
                PDPage page = new PDPage(new PDRectangle(canvas.width, canvas.height));
                pdf.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                    for (Drawn drawn : canvas.drawn) drawn.writeTo(content);
                }
            }
            pdf.save(out);
        }
    }

    @Implementation
    protected void nativeClose(long document) {}
}
