/*
 * Only wraps a callback interface taking the clicked view and its position.
 */
package es.zenmefen.grupoon.util;

import android.view.View;

public class RecyclerItemClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
