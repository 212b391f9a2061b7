/*
 * Draws one segment of a traffic line chart: a green line between two points, a dot at the end
 * point, and a translucent area from the line down to baseY. Only the coordinate constructor sets
 * the points; the XML constructor leaves them all at 0.
 */
package cn.org.zaltezo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class FlowBillView extends View {
	private final float radius = 3;
	private float startX;
	private float startY;
	private float endX;
	private float endY;
	private float baseY;

	public FlowBillView(Context context, float startX, float startY,
			float endX, float endY, float baseY) {
		super(context);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		this.baseY = baseY;
	}

	public FlowBillView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		// 设置是否使用抗锯齿功能，会消耗较大资源，绘制图形速度会变慢。
		paint.setAntiAlias(true);
		paint.setColor(Color.GREEN); // 设置绿色
		// 绘制线
		canvas.drawLine(startX, startY, endX, endY, paint);

		// 绘制圆点
		canvas.drawCircle(endX, endY, radius, paint);

		// 多边形填充
		if (startY < baseY || endY < baseY) {
			Path path = new Path();
			path.moveTo(startX, startY);
			path.lineTo(startX, baseY);
			path.lineTo(endX, baseY);
			path.lineTo(endX, endY);
			path.close();
			paint.setAlpha(70);
			canvas.drawPath(path, paint);
		}
	}

}
