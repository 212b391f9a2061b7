/*
 * Screenshot slider dialog for one item. show either launches type 0 items directly or builds the
 * dialog: title, close and action buttons, arrow buttons on phones or position dots on tablets,
 * and a swipe listener on the image. showImage is shared by the arrows and swipes, and moves a
 * clamped index through item.getImgs(). The swipe coordinates live here so SwipeTouchListener can
 * keep them between touch events.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.ItemBean;
import app.util.ImageLoaderProvider;
import app.util.ItemLauncher;
import app.util.ResourceLookup;

 public final class ImageSliderDialog{

	/**
	 * Direction codes for showImage: 1 steps back and -1 steps forward.
	 */
	static int prevDirection = 1;

	static int nextDirection = -1;

	Dialog dialog;

	private ImageView imageView;

	private ImageView[] dots;

	Activity activity;

	ItemBean item;

	/**
	 * Written by SwipeTouchListener on down and move, and compared on up.
	 */
	float startX = 0, startY = 0, endX = 0, endY = 0;

	private int index = 0;

	private int dotIndex = 0;

	private boolean marginsDisabled = false;

	public ImageSliderDialog(Activity activity, ItemBean bean) {
		super();
		this.activity = activity;
		this.item = bean;

	}

	/**
	 * Shows the placeholder drawable first, moves index one step without wrapping, and loads that
	 * image. It then highlights the matching dot and dims the rest.
	 */
	final void showImage(int direction) {
		imageView.setImageResource(ResourceLookup.getResourceId("j9n8",
				"drawable", activity));
		if (direction == ImageSliderDialog.prevDirection) {
			if (index > 0)
				index--;
		} else if (index < item.getImgs().size() - 1)
			index++;

		// index stays within 0 to size-1, so the modulo leaves it unchanged. For example, with 3
		// images at index 2, a forward step stays at 2. An empty image list makes the size-1 bound
		// -1 and the modulo throw ArithmeticException.
		dotIndex = index % item.getImgs().size();

		ImageLoaderProvider.getImageLoader(activity).displayImage(
				item.getImgs().get(dotIndex), imageView);
		for (int i = 0; i < dots.length; i++) {
			if (i == dotIndex)
				dots[i].setImageResource(ResourceLookup.getResourceId("hz3y5",
						"drawable", activity));
			else
				dots[i].setImageResource(ResourceLookup.getResourceId("z1cg",
						"drawable", activity));
		}
	}

	/**
	 * Only has an effect if called before show, which reads the flag while building the layout.
	 */
	public final void disableMargins() {
		marginsDisabled = true;
	}

	public final void show() {
		// Type 0 items skip the dialog entirely and are handed to ItemLauncher.
		if (this.item.getType() == 0) {
			ItemLauncher.launch(item);

		} else {
			// Reset so that each show starts at the first image.
			index = 0;
			dotIndex = 0;

			dialog = new Dialog(activity, ResourceLookup.getResourceId(
					"s52a60", "style", activity));
			dialog.setContentView(ResourceLookup.getResourceId("m0w8l","layout",activity));
			dialog.setCanceledOnTouchOutside(false);
			
			if (!marginsDisabled) {
				// 设置边距
				LinearLayout content = (LinearLayout) dialog
						.findViewById(ResourceLookup.getResourceId("layout",
								"id", activity));
				// The cast requires the content layout's parent to be a FrameLayout. The 5 dp
				// margin is converted to pixels for the device's density.
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content
						.getLayoutParams();
				int margin = ResourceLookup.dpToPx(activity, 5);
				params.setMargins(margin, margin, margin, margin);
				content.setLayoutParams(params);

			}

			TextView title = (TextView) dialog.findViewById(ResourceLookup
					.getResourceId("title", "id", activity));
			title.setText(item.getTitle());
			ImageView closeImageView = (ImageView) dialog
					.findViewById(ResourceLookup.getResourceId("dclose", "id",
							activity));
			closeImageView
					.setOnClickListener(new DismissClickListener(this));

			Button actionButton = (Button) dialog.findViewById(ResourceLookup
					.getResourceId("dowb", "id", activity));
			actionButton
					.setOnClickListener(new ActionClickListener(
							this));

			imageView = (ImageView) dialog.findViewById(ResourceLookup
					.getResourceId("image", "id", activity));

			ImageButton leftButton = (ImageButton) dialog
					.findViewById(ResourceLookup.getResourceId("left", "id",
							activity));
			ImageButton rightButton = (ImageButton) dialog
					.findViewById(ResourceLookup.getResourceId("right", "id",
							activity));

			LinearLayout dotLayout = (LinearLayout) dialog
					.findViewById(ResourceLookup.getResourceId("dotlayout",
							"id", activity));

			// Tablets navigate with dots and swipes, phones with arrows and swipes, so only one of
			// these indicators is visible.
			if (ResourceLookup.isTablet(activity)) {
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.GONE);
				dotLayout.setVisibility(View.VISIBLE);
			} else {
				leftButton.setVisibility(View.VISIBLE);
				rightButton.setVisibility(View.VISIBLE);
				dotLayout.setVisibility(View.GONE);
			}

			leftButton.setOnClickListener(new PrevClickListener(this));
			rightButton.setOnClickListener(new NextClickListener(this));

			// adding dots
			dots = new ImageView[item.getImgs().size()];

			// 圆点的图片大小
			int imageSize = ResourceLookup.dpToPx(activity, 30);

			// One 30 dp dot per image, with the first highlighted to match the initial index 0.
			for (int i = 0; i < dots.length; i++) {
				dots[i] = new ImageView(activity);

				LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(imageSize, imageSize);
				dots[i].setLayoutParams(dotParams);

				if (i == 0)
					dots[i].setImageResource(ResourceLookup.getResourceId(
							"hz3y5", "drawable", activity));
				else
					dots[i].setImageResource(ResourceLookup.getResourceId(
							"z1cg", "drawable", activity));
				dotLayout.addView(dots[i]);
			}

			imageView.setOnTouchListener(new SwipeTouchListener(this));
			// With index 0, a back step stays at 0, so this loads the first image and sets the
			// dots.
			showImage(prevDirection);

			// Exceptions from showing the dialog are printed and swallowed.
			try {
				dialog.show();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}

	}

	


}
