// Stand-in for MagicIndicator's IPagerTitleView (not served): a title view (a View) that shows
// how far it is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    // 1 when its page shows, 0 when another does, between while the pager scrolls
    void onSelectFraction(float fraction);
}
