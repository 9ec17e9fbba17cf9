/*
 * Plain data holder for one menu entry: a title, a destination URL, two drawable resource ids and
 * an optional isOut string, with getters and setters and no checks.
 */
package com.lordenix.dawartimes;

public class Item {

    private String title;
    private int icon;
    private int icon2;
    private String url;
    /**
     * Stays null unless it is set through the five-argument constructor or setIsOut.
     */
    private String isOut;

    public Item() {
    }
    /**
     * Leaves isOut null; the adapter still writes that null when the entry is tapped.
     */
    public Item(int icon, int icon2, String title, String url) {
        this.icon = icon;
        this.icon2 = icon2;
        this.title = title;
        this.url = url;
    }
    public Item(int icon, int icon2, String title, String url, String isOut) {
        this.icon = icon;
        this.icon2 = icon2;
        this.title = title;
        this.url = url;
        this.isOut = isOut;
    }

    public int getIcon() {
        return icon;
    }
    public int getIcon2() {
        return icon2;
    }
    public String getIsOut() {return isOut;}
    public String getTitle() {
        return title;
    }
    public String getUrl() {return url;}

    public void setIcon(int icon) {
        this.icon = icon;
    }
    public void setIcon2(int icon2) {
        this.icon2 = icon2;
    }
    public void setIsOut(String isOut) {
        this.isOut = isOut;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setUrl(String url) {
        this.url = url;
    }

}
