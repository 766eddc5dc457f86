package com.pelsalia.pickview_lib;

/**
 * One choice of a PickView; name is the text shown on the wheel.
 */
public class Item {
    /**
     * Also the string passed to OnSelectItemClick when this item is confirmed.
     */
    public String name;
}
