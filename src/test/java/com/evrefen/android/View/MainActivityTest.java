/*
 * Starts MainActivity after a login and checks its four-page pager against the bottom indicators.
 * Tapping the personal-centre indicator moves to page 3 and loads the user name. Paging back to 0
 * swaps which indicator text has the selected colour.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.R;

import org.junit.Test;

import server.StubServer;

public class MainActivityTest extends OldAppTest {

    @Test
    public void afterLoginTheFourTabsFollowTheBottomIndicators() throws Exception {
        Intent next = logIn();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = mainScreen(next);
        // logIn leaves a session token that the stub maps to user 1.
        assertEquals(Integer.valueOf(1), StubServer.state().tokens.get(BaseActivity.token));
        ViewPager pager = (ViewPager) main.findViewById(R.id.activity_main_content_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        TextView chosen = (TextView) main.findViewById(R.id.layout_bottom_indicator_chosen_txt);
        TextView self = (TextView) main.findViewById(R.id.layout_bottom_indicator_self_txt);
        // on and off are the selected and unselected indicator text colours.
        int on = main.getResources().getColor(R.color.color333333), off = main.getResources().getColor(R.color.custom_999999);

        main.findViewById(R.id.layout_bottom_indicator_personalcenter).performClick();
        TextView name = (TextView) main.findViewById(R.id.personal_username);
        waitFor(() -> name.getText().toString().equals("小明"));
        // The personal centre is the last of the four pages, at index 3.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(on, self.getCurrentTextColor());
        assertEquals(off, chosen.getCurrentTextColor());
        // Paging directly, not through the indicators, must still recolour them; this happens
        // asynchronously, hence the wait.
        pager.setCurrentItem(0);
        waitFor(() -> chosen.getCurrentTextColor() == on);
        assertEquals(off, self.getCurrentTextColor());
    }
}
