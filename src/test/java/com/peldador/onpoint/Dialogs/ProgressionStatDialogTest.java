/*
 * A single Robolectric test hands a hand-built JSON response to
 * ProgressionStatDialog.parseJsonResponse and checks the list of weeks it returns: their order,
 * names and opponent, and which statistics one week keeps, in what order.
 */
package com.peldador.onpoint.Dialogs;

import static org.junit.Assert.assertEquals;

import android.support.v4.util.Pair;

import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Data.Team.Progress;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The weeks of a progression keep ParserHelper's NFL statistics only, in its order, the latest week first. */
@RunWith(RobolectricTestRunner.class)
public class ProgressionStatDialogTest {

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void weeksKeepParserHelpersCategoriesAndStatistics() throws Exception {
        // Week 1 has an opponent and three categories, one of which ("bowling") and one key of
        // which ("spin") lie outside the expected set; week 3 has passing yards only.
        ArrayList<Pair<Progress, ArrayList<Statistic>>> weeks = new ProgressionStatDialog().parseJsonResponse(new JSONObject(
                "{\"weeks\":[{\"number\":1,\"opponent\":\"NYJ\",\"passing\":{\"td\":2,\"yds\":250,\"spin\":3},\"bowling\":{\"pins\":9},"
                        + "\"rushing\":{\"yds\":12}},{\"number\":3,\"passing\":{\"yds\":301}}]}"));

        // Week 3 comes first although it is second in the input array.
        assertEquals("Week 3", weeks.get(0).first.progressName);
        assertEquals("Week 1", weeks.get(1).first.progressName);
        assertEquals("NYJ", weeks.get(1).first.team.id);
        List<String> statistics = new ArrayList<>();
        for (Statistic statistic : weeks.get(1).second) {
            statistics.add(statistic.sid + " " + statistic.title + " " + statistic.subtTitle + " " + statistic.stat);
        }
        // Of week 1's five values only three survive: rushing before passing, and yards before
        // touchdowns within passing; "spin" and the whole "bowling" object are dropped.
        assertEquals(Arrays.asList("rushing-yds Rushing Total Yards 12", "passing-yds Passing Total Yards 250",
                "passing-td Passing Touchdowns 2"), statistics);
    }
}
