/*
 * Opens the NFL League Leaders section, waits for its list and checks the item count and the first
 * row's rank, name and value. It then switches the menu filter to rushing and checks the new first
 * row. A fixed screen-size qualifier and native graphics mode set how the list is measured and
 * laid out, and so which rows are attached.
 */
package com.peldador.onpoint.Fragments.Roster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.NflPlayerScreens;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The NFL league leaders of a week of the current season: passing, rushing and receiving, best first. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeadersFragmentNFLTest {

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void theLeadersOfTheWeek() throws Exception {
        LeadersFragmentNFL leaders = NflPlayerScreens.openSection("League Leaders", LeadersFragmentNFL.class);
        RecyclerView list = leaders.m_viewHolder.recyclerView;
        // Leaders arrive only after the request is answered, so the test waits for a first item.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0);

        // the 2015 post season's first week: 8 passers, 10 rushers, 10 receivers
        assertEquals(28, list.getAdapter().getItemCount());
        // getChildAt(0) is the first attached row, and texts gathers every string shown in it.
        assertTrue(NflPlayerScreens.texts(list.getChildAt(0)).containsAll(Arrays.asList("1", "D. Jensen", "335")));

        // No wait follows, so the next assertion relies on the rushing rows being shown by the
        // time clickMenu returns.
        NflPlayerScreens.clickMenu(leaders, R.id.filter_rushing_class);
        assertTrue(NflPlayerScreens.texts(list.getChildAt(0)).containsAll(Arrays.asList("O. Stone", "89")));
    }
}
