package com.evsatix.common.adapter.recycler;

import android.view.View;

public class RecyclerItemEvents {

    public interface ItemClickListener {
        /**
         * position is the index in the adapter's data, headers not counted.
         */
        void onItemClick(View view, int position);
    }
}
