package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that every question is laid out. */
@Config(qualifiers = "h1000dp")
public class FeedbackTest extends ServerTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The options shown under a multiple-choice row. */
    private static RadioButton option(View row, int i) {
        return (RadioButton) ((ViewGroup) row.findViewById(R.id.rvNested)).getChildAt(i);
    }

    @Test
    public void feedbackShowsTheQuestionsAndSendsTheAnswers() throws Exception {
        signedInAs("10001", 123456);
        Activity home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        click(home.findViewById(R.id.rl_feedback));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityFeedback.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(ActivityFeedback.class, intent).setup().get();
        RecyclerView questions = activity.findViewById(R.id.rvFeedback);
        idleUntil(() -> questions.getChildCount() == 3);

        View q1 = questions.getChildAt(0), q2 = questions.getChildAt(1), q3 = questions.getChildAt(2);
        assertEquals("How satisfied are you with the app?", text(q1, R.id.tv_MCQuestions));
        assertEquals(3, ((ViewGroup) q1.findViewById(R.id.rvNested)).getChildCount());
        assertEquals("Very satisfied", option(q1, 0).getText().toString());
        assertEquals("Not satisfied", option(q1, 2).getText().toString());
        assertEquals("How easy was it to find what you needed?", text(q2, R.id.tv_MCQuestions));
        assertEquals(2, ((ViewGroup) q2.findViewById(R.id.rvNested)).getChildCount());
        assertEquals("Difficult", option(q2, 1).getText().toString());
        assertEquals("Any other comments?", text(q3, R.id.tv_FTQuestions));

        click(option(q1, 1));
        click(option(q2, 0));
        click(option(q1, 0));
        idleFor(50);
        assertTrue(option(q1, 0).isChecked());
        assertFalse(option(q1, 1).isChecked());
        assertTrue(option(q2, 0).isChecked());
        ((EditText) q3.findViewById(R.id.et_remarks)).setText("Works well");

        click(activity.findViewById(R.id.b_send));
        idleUntil(activity::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());

        String stored = read("ReadData?RequestType=FeedbackSubmit&ProfileID=10001");
        assertTrue(stored, stored.contains("{\"QuestionID\":1,\"OptionID\":11,"));
        assertTrue(stored, stored.contains("{\"QuestionID\":2,\"OptionID\":21,"));
        assertTrue(stored, stored.contains("{\"QuestionID\":3,\"OptionID\":0,\"Remarks\":\"Works well\"}"));
        assertFalse(stored, stored.contains("\"OptionID\":12"));
    }

    /** What the server answers to a read. */
    private String read(String query) throws Exception {
        try (InputStream in = new URL(server.url() + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
