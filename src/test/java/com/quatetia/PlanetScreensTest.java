/*
 * Tests the planet picker, DebugHomeActivity, and the planet pager, DebugMainActivity, that it
 * opens. The picker test checks that only one planet stays lit and which page index each start
 * button sends. The pager test checks that the title, the arrow buttons and direct page changes
 * agree, that the arrows stop at both ends, and that the bottom buttons start the trends and
 * personal screens.
 */
package com.quatetia;

import static com.seldezo.momo.Screens.back;
import static com.seldezo.momo.Screens.click;
import static com.seldezo.momo.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.seldezo.momo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanetScreensTest {

    /**
     * Returns the resource id of the planet's first child image, which tells a lit icon from a
     * dimmed one.
     */
    private static int image(android.view.ViewGroup planet) {
        return shadowOf(((ImageView) planet.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickerLightsOnePlanetAndOpensThePagerOnIt() {
        DebugHomeActivity home = Robolectric.setupActivity(DebugHomeActivity.class);
        // Confirming with no planet picked only shows a toast and starts nothing.
        click(home.findViewById(R.id.select));
        assertEquals("请选择星球", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // Picking a second planet dims the first, so at most one stays lit; chire is sent as page
        // 1.
        click(home.chihuo);
        click(home.chire);
        assertEquals(R.mipmap.chihuo_off, image(home.chihuo));
        assertEquals(R.mipmap.chire, image(home.chire));
        click(home.findViewById(R.id.select));
        Intent pager = nextStarted();
        assertEquals(DebugMainActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra(DebugMainActivity.MY_SELECT_PLANET, -1));

        // The noselect button opens the pager on page 0 whatever is picked.
        click(home.findViewById(R.id.noselect));
        assertEquals(0, nextStarted().getIntExtra(DebugMainActivity.MY_SELECT_PLANET, -1));
        // Back leaves the picker open rather than finishing it.
        back(home);
        assertFalse(home.isFinishing());
    }

    @Test
    public void pagerTitleArrowsAndSwipesAgreeAndClamp() {
        Intent intent = new Intent().putExtra(DebugMainActivity.MY_SELECT_PLANET, 2);
        DebugMainActivity main = Robolectric.buildActivity(DebugMainActivity.class, intent).setup().get();
        assertEquals("遇见艺术星球的TA", main.title.getText().toString());
        assertEquals(2, main.contentViewPager.getCurrentItem());
        // Three left clicks from page 2 stop at 0, and five right clicks from 0 stop at 3, so the
        // arrows clamp to the four pages.
        for (int i = 0; i < 3; i++) {
            click(main.findViewById(R.id.leftArrow));
        }
        assertEquals(0, main.contentViewPager.getCurrentItem());
        assertEquals("遇见吃货星球的TA", main.title.getText().toString());
        for (int i = 0; i < 5; i++) {
            click(main.findViewById(R.id.rightArrow));
        }
        assertEquals(3, main.contentViewPager.getCurrentItem());
        assertEquals("遇见浪花星球的TA", main.title.getText().toString());

        // Changing the page directly, as a swipe does, updates the title too, and the trends
        // screen gets the current page.
        main.contentViewPager.setCurrentItem(1);
        assertEquals("遇见炽热星球的TA", main.title.getText().toString());
        click(main.findViewById(R.id.trends));
        Intent trends = nextStarted();
        assertEquals(DebugTrendsActivity.class.getName(), trends.getComponent().getClassName());
        assertEquals(1, trends.getIntExtra(DebugMainActivity.MY_SELECT_PLANET, -1));
        click(main.findViewById(R.id.personal));
        assertEquals(DebugPersonalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
