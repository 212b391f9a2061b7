/*
 * Draws one segment of the speed curve: a green antialiased line from start to end, with a dot of
 * radius 3 at the end. Only the four-float constructor sets the coordinates. The XML constructor
 * leaves them all at zero, which draws just a dot at the view's origin.
 */
package cn.org.zaltezo.app.network_speed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 绘制网速曲线中的一段线段及其端点
 */
public class SpeedView extends View {
	private float startX;
	private float startY;
	private float endX;
	private float endY;

	private final float dotRadius = 3f;

	public SpeedView(Context context, float startX, float startY, float endX,
			float endY) {
		super(context);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	public SpeedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();

		paint.setAntiAlias(true);
		paint.setColor(Color.GREEN);
		canvas.drawLine(startX, startY, endX, endY, paint);

		canvas.drawCircle(endX, endY, dotRadius, paint);
	}

}
