/*
 * Robolectric tests drive the FourThirtyTwo activity only through its views and lifecycle: each
 * test gets a freshly set-up activity, taps list entries or clicks buttons, then checks the
 * activity's mp player, player shadow states, dialogs, stream volume and started intents. The
 * helpers look views up by id on the current activity, so they keep working after relaunch swaps
 * it. Tests that relaunch depend on state that outlives one activity instance, namely the
 * first-launch dialog and the saved loop choice.
 */
package com.qualevik.fourthirtytwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class FourThirtyTwoTest {
	/**
	 * Index i holds the raw resource expected for list entry i, so the array length must match the
	 * 22 list entries; entries from index 14 on are the Solfeggio tracks.
	 */
	private static final int[] TRACKS = {
		R.raw.s_root_10min, R.raw.s_root_10min_bg, R.raw.s_sacral_10min, R.raw.s_sacral_10min_bg,
		R.raw.s_solarplexus_10min, R.raw.s_solarplexus_10min_bg, R.raw.s_heart_10min, R.raw.s_heart_10min_bg,
		R.raw.s_throat_10min, R.raw.s_throat_10min_bg, R.raw.s_thirdeye_10min, R.raw.s_thirdeye_10min_bg,
		R.raw.s_crown_10min, R.raw.s_crown_10min_bg, R.raw.dna528, R.raw.mental70, R.raw.earth396,
		R.raw.water417, R.raw.fire528, R.raw.wind639, R.raw.saturn741, R.raw.light852};

	/**
	 * Kept so tests can drive pause, stop and destroy on the same instance that activity refers
	 * to.
	 */
	private ActivityController<FourThirtyTwo> controller;
	private FourThirtyTwo activity;

	@Before
	public void launch() {
		// The host's part: Robolectric's MediaPlayer plays only sources it has media info for.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
		relaunch();
	}

	private void relaunch() {
		// setup runs create, start and resume; the previous activity is not destroyed, so only
		// state the activity persists reaches the new one.
		controller = Robolectric.buildActivity(FourThirtyTwo.class).setup();
		activity = controller.get();
	}

	private void tap(int position) {
		ListView list = activity.findViewById(R.id.soundlist);
		// The view is null and the position doubles as the row id, so the listener must work from
		// the position alone.
		list.performItemClick(null, position, position);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private ShadowAlertDialog latestDialog() {
		// Returns the most recent dialog shown anywhere in the test, so calling it right after an
		// action reads the dialog that action opened.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void openShowsTheControlsTheListAndWhatsNew() {
		assertEquals("How To Use", ((Button) activity.findViewById(R.id.button1)).getText().toString());
		assertEquals("Stop Audio", ((Button) activity.findViewById(R.id.button2)).getText().toString());
		assertEquals("Get New App", ((Button) activity.findViewById(R.id.buttondownload)).getText().toString());
		assertFalse(((ToggleButton) activity.findViewById(R.id.toggle)).isChecked());
		assertEquals(15, ((SeekBar) activity.findViewById(R.id.volumebar)).getMax());
		ListView list = activity.findViewById(R.id.soundlist);
		assertEquals(22, list.getCount());
		assertEquals("Root Chakra (Binaural Only)", list.getItemAtPosition(0));
		assertEquals("852 Hz Solfeggio w/ Sound Of Light", list.getItemAtPosition(21));
		assertEquals("What's New?", latestDialog().getTitle().toString());
	}

	@Test
	public void whatsNewShowsOnTheFirstLaunchOnly() {
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		relaunch();
		// If the latest dialog is still the first one, the second launch showed none.
		assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void eachEntryReleasesThePreviousPlayerAndPlaysItsOwnTrack() {
		// The toggle starts off: only the Solfeggio entries, 14 to 21, loop.
		MediaPlayer previous = null;
		for (int position = 0; position < TRACKS.length; position++) {
			tap(position);
			assertEquals("entry " + position, TRACKS[position], shadowOf(activity.mp).getSourceResId());
			assertTrue(activity.mp.isPlaying());
			// With the toggle off, entries 0 to 13 must not loop and 14 to 21 must, e.g. entry 13
			// false, entry 14 true.
			assertEquals("entry " + position, position >= 14, activity.mp.isLooping());
			if (previous != null) {
				assertNotSame(previous, activity.mp);
				// END is the shadow state after release, so each tap must release the player it
				// replaces.
				assertEquals(State.END, shadowOf(previous).getState());
			}
			previous = activity.mp;
		}
	}

	@Test
	public void chakraEntriesFollowTheToggleWhileSolfeggioEntriesAlwaysLoop() {
		click(R.id.toggle);
		tap(13);
		assertTrue(activity.mp.isLooping());
		click(R.id.toggle);
		tap(12);
		// Turning the toggle off again affects the next chakra entry, while entry 21 below still
		// loops.
		assertFalse(activity.mp.isLooping());
		tap(21);
		assertTrue(activity.mp.isLooping());
	}

	@Test
	public void longPressShowsTheEntrysDescriptionAndLeavesPlaybackAlone() {
		tap(3);
		MediaPlayer playing = activity.mp;
		ListView list = activity.findViewById(R.id.soundlist);
		// True means the long press was consumed; position 16 is the earth396 entry.
		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 16, 16));
		assertEquals("396 Hz Solfeggio w/ The Sound Of Earth", latestDialog().getTitle().toString());
		assertTrue(latestDialog().getMessage().toString().contains("natural frequency of the Earth"));
		assertSame(playing, activity.mp);
		assertTrue(playing.isPlaying());
	}

	@Test
	public void howToUseOpensItsDialog() {
		click(R.id.button1);
		assertEquals("How To Use", latestDialog().getTitle().toString());
	}

	@Test
	public void stopAudioStopsThePlayingTrackAndDoesNothingBeforeAChoice() {
		click(R.id.button2);
		// Before any entry is chosen mp stays null, so the button must not create a player.
		assertNull(activity.mp);
		tap(5);
		click(R.id.button2);
		assertFalse(activity.mp.isPlaying());
		assertEquals(State.STOPPED, shadowOf(activity.mp).getState());
	}

	@Test
	public void loopChoiceIsSavedWhenTheScreenLeavesAndRestoredOnRelaunch() {
		click(R.id.toggle);
		// Pausing and stopping is where the loop choice must be saved for the next instance to
		// read.
		controller.pause().stop();
		relaunch();
		assertTrue(((ToggleButton) activity.findViewById(R.id.toggle)).isChecked());
		tap(2);
		assertTrue(activity.mp.isLooping());
	}

	@Test
	public void volumeBarFollowsTheMusicStreamAndSetsIt() {
		SeekBar bar = activity.findViewById(R.id.volumebar);
		assertEquals(0, bar.getProgress());
		AudioManager audio = activity.getSystemService(AudioManager.class);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		tap(0);
		// The bar is expected to show 9 once an entry is tapped, so the volume is read back from
		// the music stream at that point.
		assertEquals(9, bar.getProgress());
		bar.setProgress(4);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void getNewAppOpensTheStoreListing() {
		click(R.id.buttondownload);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// Only the action and the https scheme are checked, not the exact address.
		assertEquals("https", started.getData().getScheme());
	}

	@Test
	public void homeKeepsTheTrackPlayingWhileBackReleasesIt() {
		tap(15);
		MediaPlayer playing = activity.mp;
		// Pause plus stop, as on Home, must leave the track playing; destroy, as on Back, must
		// release it.
		controller.pause().stop();
		assertTrue(playing.isPlaying());
		controller.destroy();
		assertEquals(State.END, shadowOf(playing).getState());
	}
}
