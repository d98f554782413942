/*
 * Drives the older main screen's expression tab after a login. It checks the label of one category
 * card. It then checks that the more button and a tap on a card each start the expression choice
 * screen with a category id in the "expressionId" extra.
 */
package com.evrefen.android.View.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrefen.android.R;
import com.evrefen.android.View.ExpressionChoiceActivity;
import com.evrefen.android.View.MainActivity;
import com.evrefen.android.View.OldAppTest;

import org.junit.Test;

public class ExpressionFragmentTest extends OldAppTest {

    @Test
    public void expressionTabShowsTheCategoriesAndMoreOrATapOpensOne() throws Exception {
        MainActivity main = mainScreen(logIn());
        main.findViewById(R.id.layout_bottom_indicator_expression).performClick();
        RecyclerView cards = (RecyclerView) main.findViewById(R.id.expression_scrollview);
        // The holder at adapter position 2 may not exist right after the tab switch, and reading
        // it before then would throw a NullPointerException.
        waitFor(() -> cards.findViewHolderForAdapterPosition(2) != null);
        assertEquals("日常", ((TextView) cards.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.onelevelexpression_text)).getText());
        // the carousel starts on its second card
        main.findViewById(R.id.expression_more_button).performClick();
        Intent more = nextStarted();
        assertEquals(ExpressionChoiceActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(2, more.getIntExtra("expressionId", 0));
        // The card at adapter position 2 sends id 3, one more than the more button's id 2, so a
        // card's position and its id are not the same number.
        cards.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.onelevelexpression_image).performClick();
        assertEquals(3, nextStarted().getIntExtra("expressionId", 0));
    }
}
