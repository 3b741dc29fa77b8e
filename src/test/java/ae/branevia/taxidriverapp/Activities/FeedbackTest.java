/*
 * Exercises the feedback screen against the test server: the question layout, single choice per
 * question, free text, submission and failure reporting. survey() writes a data file with other
 * question and option tables and restarts the server on it, so tests call it before signing in and
 * opening the screen. After a submit, read() fetches what the server stored, and the test checks
 * the JSON entry sent for each question. The tall-screen qualifier lets every question row be laid
 * out at once, so getChildAt reaches each one.
 */
package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.Constants.Constants_api;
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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import driverservices.DriverServicesServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that every question is laid out. */
@Config(qualifiers = "h1000dp")
public class FeedbackTest extends ServerTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards; survey writes its data file
     * there.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The options shown under a multiple-choice row. */
    private static RadioButton option(View row, int i) {
        // The options are children of the nested view in display order, so index i is the i-th
        // option.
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

        // The first choice in q1 is replaced by another, with a q2 click in between. This checks
        // that a new choice clears the old one only within its own question.
        click(option(q1, 1));
        click(option(q2, 0));
        click(option(q1, 0));
        // Gives the list time to rebind before the checked states are read.
        idleFor(50);
        assertTrue(option(q1, 0).isChecked());
        assertFalse(option(q1, 1).isChecked());
        assertTrue(option(q2, 0).isChecked());
        ((EditText) q3.findViewById(R.id.et_remarks)).setText("Works well");

        click(activity.findViewById(R.id.b_send));
        idleUntil(activity::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());

        // Reading FeedbackSubmit for the profile returns what was submitted. Multiple-choice
        // answers carry their option id (11, 21), and free text carries option 0 with its remarks.
        String stored = read("ReadData?RequestType=FeedbackSubmit&ProfileID=10001");
        assertTrue(stored, stored.contains("{\"QuestionID\":1,\"OptionID\":11,"));
        assertTrue(stored, stored.contains("{\"QuestionID\":2,\"OptionID\":21,"));
        assertTrue(stored, stored.contains("{\"QuestionID\":3,\"OptionID\":0,\"Remarks\":\"Works well\"}"));
        // Option 12, the replaced choice, must not be sent.
        assertFalse(stored, stored.contains("\"OptionID\":12"));
    }

    @Test
    public void eachFreeTextQuestionSendsItsOwnText() throws Exception {
        // Two free-text questions check that each row sends its own text under its own question
        // id. Passing the table's own name keeps the stock options.
        survey("[{'QuestionID':1,'Question':'How satisfied are you with the app?','QuestionType':'MULTIPLECHOICE'},"
                + "{'QuestionID':3,'Question':'Any other comments?','QuestionType':'FREETEXT'},"
                + "{'QuestionID':4,'Question':'What should we add?','QuestionType':'FREETEXT'}]", "FeedbackQstOpt");
        RecyclerView questions = open(3);
        ((EditText) questions.getChildAt(1).findViewById(R.id.et_remarks)).setText("Works well");
        ((EditText) questions.getChildAt(2).findViewById(R.id.et_remarks)).setText("Dark mode");
        click(((Activity) questions.getContext()).findViewById(R.id.b_send));
        idleUntil(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));

        String stored = read("ReadData?RequestType=FeedbackSubmit&ProfileID=10001");
        assertTrue(stored, stored.contains("{\"QuestionID\":3,\"OptionID\":0,\"Remarks\":\"Works well\"}"));
        assertTrue(stored, stored.contains("{\"QuestionID\":4,\"OptionID\":0,\"Remarks\":\"Dark mode\"}"));
    }

    @Test
    public void surveyWithFewerOptionsThanQuestionsIsShown() throws Exception {
        // The single option belongs to question 2, which comes second, so the screen must not
        // assume one option list per question or the same order.
        survey("[{'QuestionID':3,'Question':'Any other comments?','QuestionType':'FREETEXT'},"
                + "{'QuestionID':2,'Question':'How easy was it to find what you needed?','QuestionType':'MULTIPLECHOICE'}]",
                "[{'OptionID':21,'QuestionID':2,'OptionText':'Easy'}]");
        RecyclerView questions = open(2);
        assertEquals("Easy", option(questions.getChildAt(1), 0).getText().toString());
    }

    @Test
    public void surveyWithoutOptionsDoesNotKeepTheSpinner() throws Exception {
        // With an empty option table the progress dialog must still close.
        survey("[{'QuestionID':3,'Question':'Any other comments?','QuestionType':'FREETEXT'}]", "[]");
        signedInAs("10001", 123456);
        Robolectric.buildActivity(ActivityFeedback.class).setup();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedQuestionsReadIsReported() throws Exception {
        // A null questions table is removed from the data, so its read answers 404 and the screen
        // must report it and close its dialog.
        survey(null, "FeedbackQstOpt");
        signedInAs("10001", 123456);
        Robolectric.buildActivity(ActivityFeedback.class).setup();
        idleUntil(() -> "oops! Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedOptionsReadIsReported() throws Exception {
        survey("FeedbackQuestion", null);
        signedInAs("10001", 123456);
        Robolectric.buildActivity(ActivityFeedback.class).setup();
        idleUntil(() -> "oops! Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedSubmitIsReported() {
        RecyclerView questions = open(3);
        // Changing the domain after the questions have loaded affects only the submit request.
        Constants_api.DOMAIN = server.url() + "elsewhere/"; // every request now answers 404
        click(((Activity) questions.getContext()).findViewById(R.id.b_send));
        idleUntil(() -> "oops! Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The feedback screen of driver 10001, once it shows that many questions. */
    private static RecyclerView open(int rows) {
        // Signs in again on each call, so callers need not.
        signedInAs("10001", 123456);
        Activity activity = Robolectric.buildActivity(ActivityFeedback.class).setup().get();
        RecyclerView questions = activity.findViewById(R.id.rvFeedback);
        idleUntil(() -> questions.getChildCount() == rows);
        return questions;
    }

    /**
     * Restarts the stand-in with other feedback tables: each given as JSON rows, or as the name of the table
     * in the data file to keep, or null for none (its read then answers 404).
     */
    private void survey(String questions, String options) throws Exception {
        Gson gson = new Gson();
        // The base data file is read by a path relative to the working directory the tests run in.
        JsonObject data = gson.fromJson(Files.readString(Paths.get("stubs/server/data.json")), JsonObject.class);
        for (String[] table : new String[][] {{"FeedbackQuestion", questions}, {"FeedbackQstOpt", options}}) {
            // Null or the table's own name keeps the stored rows; anything else is parsed as a
            // JSON array. Gson reads leniently, so the single-quoted text parses.
            JsonArray rows = table[1] == null || table[1].equals(table[0]) ? data.getAsJsonArray(table[0])
                    : gson.fromJson(table[1], JsonArray.class);
            data.remove(table[0]);
            // The table is put back only for a non-null value; null leaves it absent.
            if (table[1] != null) data.add(table[0], rows);
        }
        File file = folder.newFile("data.json");
        Files.writeString(file.toPath(), gson.toJson(data));
        // The old server stops first; start(0) then asks for a free port, so the new url can
        // differ.
        server.stop();
        System.setProperty("driverservices.data", file.getPath());
        // The property points the new server at the written file. Clearing it in finally keeps
        // later starts on the default file, even if this one throws.
        try {
            server = DriverServicesServer.start(0);
        } finally {
            System.clearProperty("driverservices.data");
        }
        // The app's requests must go to the new url.
        Constants_api.DOMAIN = server.url();
    }

    /** What the server answers to a read. */
    private String read(String query) throws Exception {
        // openStream throws an IOException for a 404 answer. Otherwise the whole body is read and
        // decoded as UTF-8.
        try (InputStream in = new URL(server.url() + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
