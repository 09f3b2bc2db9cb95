/*
 * Plain holder for one listed app's name, icon URL and link, all public and mutable.
 */
package com;

public class AppItem {

    public String name, icon, link;

    public AppItem(String name, String icon, String link) {
        this.name = name;
        this.icon = icon;
        this.link = link;
    }
}
