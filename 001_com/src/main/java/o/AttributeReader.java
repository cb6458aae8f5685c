package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AttributeReader {

    /**
     * When attrs is null, mOptions is left unchanged.
     */
    public static void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, ShapeConfig mOptions) {
        if (attrs != null) {
            // Every index passed to ta must lie within the seven entries of styleable62.
            TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.styleable.styleable62);
            int orientation = ta.getInt(ResourceIds.styleable.styleable33, 0);
            int shape  = ta.getInt(ResourceIds.styleable.styleable40, 0);
            int normalColor = ta.getColor(ResourceIds.styleable.styleable38, Color.parseColor("#6C6D72"));
            int selectedColor = ta.getColor(ResourceIds.styleable.styleable39, Color.parseColor("#8C18171C"));

            int loader = ta.getInt(ResourceIds.styleable.styleable35,0);

            float radius= ta.getDimension(ResourceIds.styleable.styleable37, Density.dpToPx(8.0F));

            mOptions.setNormalColor(normalColor);
            mOptions.setSelectedColor(selectedColor);
            mOptions.setLoader(loader);
            mOptions.setShape(shape);
            mOptions.setOrientation(orientation);
            // Width and height are both twice the radius, so the 8dp default gives a 16dp size.
            mOptions.setSize(radius*2, radius*2);
            ta.recycle();

        }


    }
}
