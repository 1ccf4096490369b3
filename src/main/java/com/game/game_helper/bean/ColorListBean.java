/*
 * Holds a single string value, color_list, with a plain getter and setter.
 */
package com.game.game_helper.bean;

public  class ColorListBean {
    private String color_list;

    public String getColor_list() {
        return color_list;
    }

    public void setColor_list(String color_list) {
        this.color_list = color_list;
    }
}
