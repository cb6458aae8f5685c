/*
 * Four list positions (first, middle, last and sole element), each declared with an int type and a
 * label.
 */
package com.easy.abroad.model.response;

public enum PositionType {
    first(-1, "在首位"),
    middle(0, "默认,中间"),
    last(1, "在未尾"),
    one(2, "列表就一个元素");

    PositionType(int type, String text) {
    }
}
