/*
 * Checks the points screen for driver 10001. Black points are drawn as a pie chart against the
 * remaining points, with the maximum shown beside it, and white points set a rating bar.
 * RecordingCanvas overrides drawArc and drawText so that chart.draw records each slice's sweep and
 * colour and each label, instead of drawing them on the bitmap.
 */
package ae.branevia.taxidriverapp.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ae.branevia.taxidriverapp.Activities.ActivityPoints;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FragmentPointsTest extends ServerTest {
    /** A canvas that keeps the slices (sweep, colour) and texts drawn on it. */
    private static class RecordingCanvas extends Canvas {
        final List<float[]> slices = new ArrayList<>();
        final List<String> texts = new ArrayList<>();

        RecordingCanvas(int width, int height) {
            // The bitmap only gives the canvas a size; the recorded calls never draw on it.
            super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            // The colour int is stored as a float beside the sweep and read back with an int cast.
            slices.add(new float[] {sweepAngle, paint.getColor()});
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Only this drawText overload is recorded.
            texts.add(text);
        }
    }

    @Test
    public void blackPointsAreDrawnAgainstTheRemainingWithTheMaximumBeside() {
        signedInAs("10001", 123456);
        Activity activity = Robolectric.buildActivity(ActivityPoints.class).setup().get();
        assertEquals("Points", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Black Points", ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        TextView max = activity.findViewById(R.id.tv_maxPoints);
        idleUntil(() -> max.length() > 0);
        // The maximum comes from the server for driver 10001.
        assertEquals("36", max.getText().toString());
        idleFor(1500); // the slices grow in over 1.4 s

        PieChart chart = activity.findViewById(R.id.chart);
        // The canvas takes the chart's laid-out size, so the chart draws with the same bounds.
        RecordingCanvas canvas = new RecordingCanvas(chart.getWidth(), chart.getHeight());
        chart.draw(canvas);
        // driver 10001: 8 black points of a maximum of 36 -> 80 and 280 degrees, less the gaps between slices
        assertEquals(2, canvas.slices.size());
        // A tolerance of 5 degrees covers the gaps left between slices.
        assertEquals(80f, canvas.slices.get(0)[0], 5f);
        assertEquals(280f, canvas.slices.get(1)[0], 5f);
        assertEquals(Color.BLACK, (int) canvas.slices.get(0)[1]);
        assertEquals(activity.getResources().getColor(R.color.green), (int) canvas.slices.get(1)[1]);
        // 28 is the remaining points, 36 - 8.
        for (String text : new String[] {"Black Points", "Remaining Points", "8", "28"}) {
            assertTrue(text + " in " + canvas.texts, canvas.texts.contains(text));
        }
    }

    @Test
    public void whitePointsSetTheRatingBarWhenTheFragmentIsShown() {
        signedInAs("10001", 123456);
        // A bare AppCompatActivity hosts the fragment alone, and commitNow adds it at once so its
        // views can be found straight away.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentWhitePoints()).commitNow();
        RatingBar bar = host.findViewById(R.id.rb);
        // The rating comes from the server's answer, so the test waits until the bar reads 4.
        idleUntil(() -> bar.getRating() == 4f);
    }
}
