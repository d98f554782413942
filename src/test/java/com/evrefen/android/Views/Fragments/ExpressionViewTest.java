/*
 * Tests the expression tab: the category carousel holds the three categories StubServer serves.
 * After a scroll, the More button starts ExpressionSelectView with the id of the category in view,
 * passed as a string.
 */
package com.evrefen.android.Views.Fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.ProgramTest;
import com.evrefen.android.R;
import com.evrefen.android.Views.ExpressionSelectView;
import com.evrefen.android.Views.MainActivityView;

import org.junit.Test;

public class ExpressionViewTest extends ProgramTest {

    @Test
    public void expressionTabShowsTheCategoriesAndMoreOpensTheCentredOne() throws Exception {
        MainActivityView main = mainScreen();
        HeadLineViewTest.headlines(main); // the pager is set; the headline list comes before its view is gone
        main.findViewById(R.id.activity_main_expression_layout).performClick();
        RecyclerView classes = (RecyclerView) main.findViewById(R.id.expression_autodiscreatescrollview);
        waitFor(() -> classes.getChildCount() > 0);
        assertEquals(3, classes.getAdapter().getItemCount());
        assertEquals("开心", ((TextView) classes.getChildAt(0).findViewById(R.id.onelevelexpression_text)).getText().toString());

        // After the scroll, position 2 is waited on until its view holder exists, so that More
        // acts on it and sends id 3.
        classes.scrollToPosition(2);
        waitFor(() -> classes.findViewHolderForAdapterPosition(2) != null);
        main.findViewById(R.id.expression_more_button).performClick();
        Intent select = nextStarted();
        assertEquals(ExpressionSelectView.class.getName(), select.getComponent().getClassName());
        assertEquals("3", select.getStringExtra("phizClassifyId"));
    }
}
