/*
 * Robolectric tests that launch Main and check what it shows and sets: toasts, the progress
 * dialog, the GameCover and GameData flags, activation-code results and order outcomes under the
 * stub's paid switch.
 */
package com.beltenex.snipe.qiangshen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zy.maker.Screen.GameCover;
import zy.maker.data.ActivationCode;
import zy.maker.data.GameData;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Creates, starts and resumes the activity, then runs main-looper tasks already due; delayed
	 * posts stay pending.
	 */
	private Main launch() {
		Main main = Robolectric.setupActivity(Main.class);
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	@Test
	public void startShowsInitResultAndEntersCoverAfterDelay() {
		// Static values survive between launches, so the starting state is set explicitly.
		GameData.getInstance().setIsFirstEnterGame(true);
		GameCover.isani = false;
		launch();
		assertEquals("初始化结果初始化成功", ShadowToast.getTextOfLatestToast());
		assertFalse(GameCover.isani);
		// Moves the paused clock on 3 s, past any 2000 ms delayed post.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(GameCover.isani);
		assertFalse(GameData.getInstance().getIsFirstEnterGame());
		GameCover.isani = false;
		// With the first-enter flag now false, a fresh launch is expected to set the flag without
		// waiting.
		launch();
		assertTrue(GameCover.isani);
	}

	@Test
	public void codeRedeemsOnceAndStaysRedeemedAfterRelaunch() {
		launch();
		BmExchange bm = BmExchange.GetInstance();
		assertEquals("QS8K2M4P", ActivationCode.code_0[0]);
		assertEquals("QS3H7T9W", ActivationCode.code_0[1]);
		// The asserted results are 0 for an unused code, 1 for a used one and 2 for an unknown
		// one.
		assertEquals(0, bm.checkCode("QS8K2M4P"));
		bm.change_and_save("QS8K2M4P");
		assertEquals(1, bm.checkCode("QS8K2M4P"));
		launch();
		assertEquals(1, bm.checkCode("QS8K2M4P"));
		assertEquals(0, bm.checkCode("QS3H7T9W"));
		assertEquals(2, bm.checkCode("QS0000000"));
	}

	@Test
	public void orderFailsUnpaidAndSucceedsWhenPaid() {
		Main main = launch();
		main.MMSms("30000001");
		assertEquals("订购失败", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		SMSPurchase.paid = true;
		try {
			main.MMSms("30000001");
			assertEquals("订购成功", ShadowToast.getTextOfLatestToast());
		} finally {
			// Restores the static switch so later tests see unpaid orders.
			SMSPurchase.paid = false;
		}
	}
}
