/*
 * Builds a ZoomQAComponent with three questions, installs it in ConfMgr, and checks the row list
 * AppHelper builds for the answered mode. The list is read as each row's simple class name and
 * itemId. The test checks the order and kind of rows, that a question with state 3 is left out,
 * and how many rows an expanded question adds.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.qa.ZoomQAAnswer;
import com.zipow.videobox.confapp.qa.ZoomQAComponent;
import com.zipow.videobox.confapp.qa.ZoomQAQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHelperQuestionItemsTest {
    /**
     * The live answer is inserted at index 0, so it comes before all the typed answers.
     */
    private static ZoomQAQuestion question(String id, int typedAnswers, boolean liveAnswer) {
        ZoomQAQuestion question = new ZoomQAQuestion();
        question.itemID = id;
        for (int i = 0; i < typedAnswers; i++) {
            question.answers.add(new ZoomQAAnswer());
        }
        if (liveAnswer) {
            ZoomQAAnswer live = new ZoomQAAnswer();
            live.liveAnswer = true;
            question.answers.add(0, live);
        }
        return question;
    }

    /**
     * The simple class name and itemId of each row form a string such as "g_2:q1", so the test
     * compares order and kind in a single list.
     */
    private static List<String> rowKinds(List<c.o.a.t3.ca.f.k.a_2> rows) {
        List<String> kinds = new ArrayList<>();
        for (c.o.a.t3.ca.f.k.a_2 row : rows) {
            kinds.add(row.getClass().getSimpleName() + ":" + row.itemId);
        }
        return kinds;
    }

    @Test
    public void answeredListShowsTwoTypedAnswersUnlessExpandedAndSkipsHiddenQuestions() {
        ZoomQAComponent component = new ZoomQAComponent();
        ZoomQAQuestion many = question("q1", 5, true);
        ZoomQAQuestion deleted = question("q2", 1, false);
        // With state 3, q2 is left out of the answered rows but still counts in the all-questions
        // count below.
        deleted.state = 3;
        component.questions.add(many);
        component.questions.add(deleted);
        component.questions.add(question("q3", 1, false));
        ConfMgr.getInstance().qaComponent = component;
        int answered = c.o.a.t3.ca.f.i_2.MODE_ANSWERED_QUESTIONS.ordinal();

        List<c.o.a.t3.ca.f.k.a_2> rows = AppHelper.getQuestionItemsForMode(answered, new HashMap<>());
        // Only two typed-answer rows are listed for q1 even though it has five. q3 has one typed
        // answer and no live answer, so it has fewer rows.
        assertEquals(List.of("g_2:q1", "d_2:q1", "h_2:q1", "h_2:q1", "f_2:q1", "e_2:q1", "c_2:q1", "g_2:q3", "h_2:q3", "e_2:q3"),
                rowKinds(rows));
        // The row at index 3 is q1's second typed answer and carries answerIndex 2. The next row
        // carries answerCount 5.
        assertEquals(2, ((c.o.a.t3.ca.f.k.h_2) rows.get(3)).answerIndex);
        assertEquals(5, ((c.o.a.t3.ca.f.k.f_2) rows.get(4)).answerCount);

        HashMap<String, String> expanded = new HashMap<>();
        expanded.put("q1", "q1");
        // When q1's id is in the expanded map, the list grows from 10 rows to 13, which is the
        // five typed answers minus the two shown before.
        assertEquals(13, AppHelper.getQuestionItemsForMode(answered, expanded).size());
        assertEquals(3, AppHelper.getQuestionCountForMode(c.o.a.t3.ca.f.i_2.MODE_ATTENDEE_ALL_QUESTIONS.ordinal()));
    }
}
