// Stand-in for MagicIndicator's IPagerIndicator (not served): a view drawn over the titles that
// marks the current page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onTitlesProvided(List<View> titles);

    void onPageScrolled(int position, float positionOffset);
}
