/*
 * A ListView whose three constructors just forward to ListView; the only change is in measuring,
 * where the height spec from the parent is replaced and the width spec is kept.
 */
package es.zenmefen.grupoon.db.Task;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListViewTask extends ListView {

    public MyListViewTask(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    public MyListViewTask(Context context) {
        super(context);
    }

    public MyListViewTask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Shifting right by two keeps the size inside the bits that MeasureSpec leaves for size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With AT_MOST and this limit, the list measures every row and takes their total height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
