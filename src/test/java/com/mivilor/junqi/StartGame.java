package com.mivilor.junqi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.core.logic.BoardData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the game with Robolectric as its host (not a test): MainActivity is created, started,
 * resumed and made visible at the 480 x 854 design size, its game view runs three seconds of
 * frames, and the board the started game holds is printed. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-mdpi")
public class StartGame {
	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println(activity.getClass().getSimpleName() + " is running "
				+ activity.getTitle() + "; the board (side 1 above, side 0 below):");
		for (int[] row : BoardData.board) {
			StringBuilder line = new StringBuilder();
			for (int cell : row)
				line.append(cell < 0 ? "  --  " : String.format(" %s%d ",
						BoardData.pieceLabels[cell % 12], cell / 12));
			System.out.println(line);
		}
	}
}
