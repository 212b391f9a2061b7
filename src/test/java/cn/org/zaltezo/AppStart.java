/*
 * Builds MainActivity through create, start, resume and visible, runs the main looper, and walks
 * the view tree for visible texts. It then lays out and draws the decor into a bitmap in
 * Robolectric's native graphics mode. It ends by checking which tab activity is current and that
 * the flow box label is on screen.
 */
package cn.org.zaltezo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from its launcher activity as Android does, prints the texts on the
 * screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		// visible() attaches the window, so the decor view has its children in place to walk and
		// draw.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		// Idling runs whatever the startup posted, so the texts and the drawing include it.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		View screen = main.getWindow().getDecorView();
		StringBuilder texts = new StringBuilder();
		collect(screen, texts);
		System.out.println("== screen texts ==\n" + texts);

		// Measuring and laying out at a fixed 480 by 800 before drawing makes the image size
		// independent of the emulated display.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/screen.png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: " + png.getAbsolutePath());

		// At start the tab content is FlowMonitorActivity, the same activity that openTab(0)
		// reaches.
		assertEquals(FlowMonitorActivity.class, main.getCurrentActivity().getClass());
		assertTrue(texts.toString().contains("流量保险箱"));
	}

	private static void collect(View view, StringBuilder texts) {
		// Hidden views are skipped along with all their children, so texts of hidden tabs are not
		// printed.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.append(((TextView) view).getText()).append('\n');
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), texts);
	}
}
