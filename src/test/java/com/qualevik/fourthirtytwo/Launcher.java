package com.qualevik.fourthirtytwo;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, not a test: Robolectric is the host that launches FourThirtyTwo, and this prints what
 * the screen then shows. Surefire's default run skips it; the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		FourThirtyTwo activity = Robolectric.buildActivity(FourThirtyTwo.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Dialog: " + (dialog == null ? "(none)" : shadowOf(dialog).getTitle()));
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.buttondownload}) {
			System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
		}
		System.out.println("Toggle: " + ((ToggleButton) activity.findViewById(R.id.toggle)).getText());
		SeekBar volume = activity.findViewById(R.id.volumebar);
		System.out.println("Volume: " + volume.getProgress() + " of " + volume.getMax());
		ListView list = activity.findViewById(R.id.soundlist);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println((i + 1) + ". " + list.getItemAtPosition(i));
		}
	}
}
