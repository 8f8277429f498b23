/*
 * Robolectric tests for the game activity. JUnit builds a new test instance per test, so each one
 * gets its own fully started activity, drives it through key events or the static open calls, and
 * then reads the results from Robolectric's shadows. Posted work only runs once the test idles the
 * main looper.
 */
package net.privovik.supernaturalhtlite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class aSupernaturalHTLiteTest {
	/**
	 * setup() takes the activity through create, start and resume, so views and the banner exist
	 * before any assertion.
	 */
	private final ActivityController<aSupernaturalHTLite> controller = Robolectric.buildActivity(aSupernaturalHTLite.class).setup();
	private final aSupernaturalHTLite activity = controller.get();

	@Test
	public void startShowsGameViewAndBanner() {
		assertNotNull(activity.findViewById(R.id.game_gl_surfaceview));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void backAsksBeforeExitingAndNoCloses() {
		// Both the down and the up event must be consumed, and only after the pair has been sent
		// is exactly one dialog expected.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dismissal posted by the click run before isShowing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void otherKeysShowNoDialog() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void cppOpenStartsEachGamesStorePage() {
		aSupernaturalHTLite.cppOpenMainAD();
		aSupernaturalHTLite.cppOpenAD4();
		// The open calls' work is run by idling the looper, and getNextStartedActivity returns
		// intents in start order, so the first URI belongs to cppOpenMainAD.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity shadow = shadowOf(activity);
		assertEquals("market://details?id=net.example.bvpbaseball2013", shadow.getNextStartedActivity().getDataString());
		assertEquals("market://details?id=net.example.supernaturalht", shadow.getNextStartedActivity().getDataString());
	}

	@Test(expected = NullPointerException.class)
	public void cppOpenAfterDestroyThrows() {
		controller.destroy();
		aSupernaturalHTLite.cppOpenAD1();
	}
}
