/*
 * Lets a card pager read card count, elevation and each card view.
 */
package com.zy.zqn.mine.vip;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
