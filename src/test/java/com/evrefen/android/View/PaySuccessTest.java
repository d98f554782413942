/*
 * Checks that the pay-success and pay-failed screens each finish when their one button is tapped,
 * launched one after the other.
 */
package com.evrefen.android.View;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrefen.android.R;

import org.junit.Test;

public class PaySuccessTest extends OldAppTest {

    @Test
    public void bothPayResultScreensCloseOnTheirButtons() throws Exception {
        PaySuccess success = launch(new Intent(app(), PaySuccess.class));
        success.findViewById(R.id.pay_success_keepmakeexpression).performClick();
        assertTrue(success.isFinishing());
        // Runs pending main-thread work left by the first screen before the second is launched.
        idle();
        PayFailed failed = launch(new Intent(app(), PayFailed.class));
        failed.findViewById(R.id.pay_success_keeppay).performClick();
        assertTrue(failed.isFinishing());
    }
}
