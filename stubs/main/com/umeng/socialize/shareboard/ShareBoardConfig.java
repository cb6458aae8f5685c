/*
 * Stand-in for Umeng share's ShareBoardConfig (com.umeng.socialize.shareboard): the look of the
 * share board.
 */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;

    public int menuItemBackgroundShape;
    public String titleText;
    public int titleTextColor;
    public boolean indicatorVisible = true;
    public boolean cancelButtonVisible = true;
    public int shareboardBackgroundColor;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) { menuItemBackgroundShape = shape; return this; }
    public ShareBoardConfig setTitleText(String text) { titleText = text; return this; }
    public ShareBoardConfig setTitleTextColor(int color) { titleTextColor = color; return this; }
    public ShareBoardConfig setIndicatorVisibility(boolean visible) { indicatorVisible = visible; return this; }
    public ShareBoardConfig setCancelButtonVisibility(boolean visible) { cancelButtonVisible = visible; return this; }
    public ShareBoardConfig setShareboardBackgroundColor(int color) { shareboardBackgroundColor = color; return this; }
}
