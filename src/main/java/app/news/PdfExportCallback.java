/*
 * Handles an activity result: on RESULT_OK it draws a single 800 by 1200 PDF page from the
 * DetailActivity's data and writes it to the URI in the returned intent. The page is laid out from
 * top to bottom. A bold centered title comes first, then a subtitle with the plate number, then a
 * bordered box of "label : value" rows read in pairs from activity.details, and last a wrapped
 * gray disclaimer below the box. Any other result code writes nothing.
 */
package app.news;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.valroria.carinformer.DetailActivity;
import com.valroria.carinformer.R;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PdfExportCallback implements androidx.activity.result.ActivityResultCallback {
    public final DetailActivity activity;

    public PdfExportCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p) {
        DetailActivity activity = this.activity;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) p;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri uri = result.getData().getData();
            PdfDocument document = new PdfDocument();
            Paint paint = new Paint();
            Typeface thin = Typeface.createFromAsset(activity.getAssets(), "fonts/arsenal.ttf");
            paint.setTypeface(thin);
            // Width 800 and height 1200 in PDF points, page number 2; every x and y below is
            // measured from the page's top-left corner.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(800, 1200, 2).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            int padding = 15;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(20f);
            paint.setFakeBoldText(true);
            int titleY = 40;
            // Centered at x = 800 / 2 = 400 because the alignment is CENTER; y is the text
            // baseline, so the title sits at 40 and the subtitle at 70.
            canvas.drawText("RTO Vehicle Information - Example Studio",
                    pageInfo.getPageWidth() / 2, titleY, paint);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(18f);
            paint.setFakeBoldText(false);
            canvas.drawText("RC Details of " + activity.plateNumber, pageInfo.getPageWidth() / 2, titleY + 30, paint);
            // With padding 15 the right edge is 800 - 30 = 770, so the box spans x 50 to 770 and,
            // with top = 40 + 45 = 85, y 85 to 750.
            int rightMargin = pageInfo.getPageWidth() - padding * 2;
            paint.setStyle(Paint.Style.STROKE);
            int leftMargin = 50;
            int top = titleY + 45;
            int bottom = 750;
            canvas.drawRect(leftMargin, top, rightMargin, bottom, paint);
            // Each pair adds 20 to reach its text baseline and 10 more for its divider, so pair n
            // (counting from 1) has text at 80 + 30n and a line at 90 + 30n. For example, pair 1
            // has text at 110 and a line at 120, and the 22nd divider lands on the box bottom at
            // 750.
            int currentY = titleY + 50;
            String[] details = activity.details.toArray(new String[0]);
            int length = details.length;
            // The list must hold an even number of entries in label/value order. An odd count
            // makes get(i + 1) throw on the last label.
            for (int i = 0; i < length; i += 2) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(Paint.Align.LEFT);
                String label = activity.details.get(i);
                String labelValue = activity.details.get(i + 1);
                int padding1 = padding + 5;
                int y = currentY + padding1;
                currentY = y + 10;
                canvas.drawLine(leftMargin, currentY, rightMargin, currentY, paint);
                canvas.drawText(label + " : " + labelValue, leftMargin + 20, y, paint);
            }

            // Add disclaimer text
            String disclaimerText = activity.getResources().getString(R.string.disclaimer);
            TextPaint textPaint = new TextPaint();
            int color = Color.GRAY;
            textPaint.setColor(color);
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/arsenal.ttf");
            textPaint.setTypeface(typeface);
            textPaint.setTextSize(7);
            int width = 650;
            // The text wraps at a width of 650 in size 7 gray, so from x 50 its lines end by x
            // 700, inside the box's right edge at 770.
            StaticLayout disclaimerLayout = new StaticLayout(disclaimerText, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            // save and restore keep the translate to (50, 770) from moving anything drawn later;
            // the layout draws from its own origin, so the disclaimer starts 20 below the box.
            canvas.save();
            int translateY = 770;
            canvas.translate(leftMargin, translateY);
            disclaimerLayout.draw(canvas);
            canvas.restore();

            // Finish the page
            document.finishPage(page);
            // Write the document to a file opened from the URI
            try {
                ContentResolver resolver = activity.getContentResolver();
                String mode = "w";
                // The URI is opened for writing through the content resolver. An IOException while
                // opening or writing is only printed, and the document is still closed afterwards.
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, mode);
                FileDescriptor descriptor = pfd.getFileDescriptor();
                FileOutputStream output = new FileOutputStream(descriptor);
                document.writeTo(output);
                output.close();
                pfd.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

            // Close the document
            document.close();
        }
    }

}
