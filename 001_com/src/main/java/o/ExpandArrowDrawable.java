package o;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 箭头Drawable：绘制一个尖端朝下的箭头
 */
public class ExpandArrowDrawable extends StringNetworkSpecifier {
    /**
     * Rebuilt only when the bounds size changes, and reused between draws otherwise.
     */
    private final Path path = new Path();

    private int lastWidth = 0;
    private int lastHeight = 0;

    /**
     * 重写draw方法绘制箭头
     * @param canvas 画布
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        //绘制路径
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        if (lastWidth != width || lastHeight != height) {
            // Shaft width is 30/225 of the width in integer math. For example, width 225 gives 30
            // and width 100 gives 13.
            int lineWidth = 30 * width / 225;
            //顶点坐标偏移（顶线的两端距离采用顶点侧边距离，底线的两端距离采用底点侧边距离）
            float edgeMark = lineWidth * 0.70710677F;
            // 0.70710677 is cos 45°. With lineWidth 30, edgeMark is about 21.2 and lineMark about
            // 42.4.
            float lineMark = lineWidth / 0.70710677F;
            path.reset();
            path.moveTo(width / 2f, height);//底端三角形底点
            path.lineTo(0, height / 2f);
            path.lineTo(edgeMark, (height / 2f) - edgeMark);
            path.lineTo((width / 2f) - (lineWidth / 2f), height - lineMark - (lineWidth / 2f));
            path.lineTo((width / 2f) - (lineWidth / 2f), 0);
            path.lineTo((width / 2f) + (lineWidth / 2f), 0);
            path.lineTo((width / 2f) + (lineWidth / 2f), height - lineMark - (lineWidth / 2f));
            path.lineTo(width - edgeMark, (height / 2f) - edgeMark);
            path.lineTo(width, height / 2f);
            path.close();
            lastWidth = width;
            lastHeight = height;
        }

        // asBinder is the inherited field used as the paint.
        canvas.drawPath(path, asBinder);
    }
}
