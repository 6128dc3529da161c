/*
 * Runs the trends list screen under Robolectric against the test backend. The test waits for three
 * trends and lays the list out. It then checks the first, second and third rows: their text and
 * age backgrounds, and which clicks on the picture grid start the previewer, with what extras.
 */
package com.quatetia;

import static com.seldezo.momo.Screens.await;
import static com.seldezo.momo.Screens.click;
import static com.seldezo.momo.Screens.layout;
import static com.seldezo.momo.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldezo.momo.R;
import com.seldezo.momo.common.widget.ninegrid4.MultiImageView;
import com.seldezo.momo.personal.ui.activity.TrendPhoPrevierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugTrendsActivityTest {

    /**
     * Treats the grid as child rows of three pictures each: index 3 is row 1, column 0, and index
     * 1 is row 0, column 1.
     */
    private static ImageView picture(MultiImageView nine, int index) {
        return (ImageView) ((ViewGroup) nine.getChildAt(index / 3)).getChildAt(index % 3);
    }

    @Test
    public void listsThePlanetsTrendsAndOpensAnUnlockedPicture() throws Exception {
        final DebugTrendsActivity trends = Robolectric.setupActivity(DebugTrendsActivity.class);
        final RecyclerView list = (RecyclerView) trends.findViewById(R.id.recyclerView);
        // The list fills asynchronously from the backend, so the looper runs until three items
        // arrive. Layout is needed before getChildAt returns any rows.
        await(() -> list.getAdapter().getItemCount() == 3);
        layout(trends);

        View lady = list.getChildAt(0);
        assertEquals("小桃", ((TextView) lady.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("22", ((TextView) lady.findViewById(R.id.item_trends_age)).getText().toString());
        assertEquals(R.drawable.pink_bg, shadowOf(lady.findViewById(R.id.item_trends_age_bg).getBackground()).getCreatedFromResId());
        // The title is followed by spaces and a date in parentheses; the last digit of the day is
        // left open.
        assertTrue(((TextView) lady.findViewById(R.id.tv_title)).getText().toString().matches("今天的火锅 +\\(2023-11-1.\\)"));
        MultiImageView nine = (MultiImageView) lady.findViewById(R.id.nine);
        // Clicking the fourth picture starts the previewer at position 3. Its "4/4" label shows
        // that this trend has four pictures.
        click(picture(nine, 3));
        Intent preview = nextStarted();
        assertEquals(3, preview.getIntExtra(TrendPhoPrevierActivity.POSITION, -1));
        TrendPhoPrevierActivity previewer = Robolectric.buildActivity(TrendPhoPrevierActivity.class, preview).setup().get();
        assertEquals("4/4", ((TextView) previewer.findViewById(R.id.preview_index)).getText().toString());

        MultiImageView locked = (MultiImageView) list.getChildAt(1).findViewById(R.id.nine);
        // The second trend shows the lock drawable in place of its pictures. Tapping one starts
        // nothing.
        assertEquals(R.drawable.trend_lock, shadowOf(picture(locked, 0).getDrawable()).getCreatedFromResId());
        click(picture(locked, 1));
        assertNull(nextStarted());

        View own = list.getChildAt(2);
        // The third row has a blue age background, where the first row has pink. Its picture click
        // marks the previewer with IS_SELF true.
        assertEquals(R.drawable.blue_bg, shadowOf(own.findViewById(R.id.item_trends_age_bg).getBackground()).getCreatedFromResId());
        click(picture((MultiImageView) own.findViewById(R.id.nine), 0));
        assertTrue(nextStarted().getBooleanExtra(TrendPhoPrevierActivity.IS_SELF, false));
    }
}
